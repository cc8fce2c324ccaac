/*
 * Outcomes that can be passed as Parcelable: either a records request carrying its free-record
 * availability, or a call start carrying its call type.
 */
package com.drasatra.tpandroid.messaging.ui.conversation.model

import android.os.Parcelable
import com.drasatra.tpandroid.core.records.model.FreeRecordAvailability
import com.drasatra.tpandroid.core.storage.constants.CallType
import kotlinx.parcelize.Parcelize

sealed class ConversationDetailsResult : Parcelable {
    @Parcelize
    data class RequestRecords(val availability: FreeRecordAvailability) : ConversationDetailsResult()

    @Parcelize
    data class StartCall(val callType: CallType) : ConversationDetailsResult()
}

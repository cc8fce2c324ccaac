/*
 * Parcelable holder for an optional CallType, so it can travel in a Bundle or Parcel.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.os.Parcelable
import com.drasatra.tpandroid.core.storage.constants.CallType
import kotlinx.parcelize.Parcelize

@Parcelize
class ConversationDetailsResult(val callType: CallType?): Parcelable{}

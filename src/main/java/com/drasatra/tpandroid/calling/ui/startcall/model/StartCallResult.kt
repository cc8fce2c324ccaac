/*
 * A Parcelable outcome of starting a call: either a restriction tied to a call type, or a started
 * video call with its room settings.
 */
package com.drasatra.tpandroid.calling.ui.startcall.model

import android.os.Parcelable
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.core.storage.constants.CallType
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, an exhaustive when needs only these two cases.
 */
sealed class StartCallResult: Parcelable {
    @Parcelize
    data class CoParentRestricted(val callType: CallType): StartCallResult()

    @Parcelize
    data class VideoCallStarted(val roomSettings: RoomSettings): StartCallResult()
}

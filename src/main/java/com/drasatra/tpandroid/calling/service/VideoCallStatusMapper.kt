/*
 * Reduces a call-status reply to a VideoCallStatus through CallingResponseMapper. This is the kind
 * of value JoinRoomMapper compares against WaitingRoom before joining.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.GetVideoCallStatusResponse
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus

import io.reactivex.rxjava3.functions.Function

object VideoCallStatusMapper : Function<GetVideoCallStatusResponse, VideoCallStatus> {
    override fun apply(it: GetVideoCallStatusResponse): VideoCallStatus {
        return CallingResponseMapper.getVideoCallStatus(it)
    }
}

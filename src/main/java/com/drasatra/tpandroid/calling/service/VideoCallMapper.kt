/*
 * Converts a base reply holding a video call into the VideoCall model through
 * CallingResponseMapper. JoinRoomMapper and VideoTranscriptAndRecordingMapper both work on that
 * model.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.VideoCall
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

object VideoCallMapper : Function<BaseResponse<VideoCallResponse>, VideoCall> {
    override fun apply(it: BaseResponse<VideoCallResponse>): VideoCall {
        return CallingResponseMapper.getVideoCall(it)
    }
}

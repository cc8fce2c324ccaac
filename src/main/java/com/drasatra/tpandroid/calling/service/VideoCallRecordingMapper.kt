/*
 * Converts a base reply holding a recording into VideoCallRecording through CallingResponseMapper.
 * VideoTranscriptAndRecordingMapper receives that type and attaches it to a call.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.VideoCallRecording
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallRecordingResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

object VideoCallRecordingMapper : Function<BaseResponse<VideoCallRecordingResponse>, VideoCallRecording> {
    override fun apply(it: BaseResponse<VideoCallRecordingResponse>): VideoCallRecording {
        return CallingResponseMapper.getVideoCallRecording(it)
    }
}

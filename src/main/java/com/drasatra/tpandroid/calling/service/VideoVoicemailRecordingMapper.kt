/*
 * Converts a base reply holding a voicemail recording into VideoCallRecording, using the same
 * CallingResponseMapper call as VideoCallRecordingMapper. Its output fits
 * VideoVoicemailAssembler's first input.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.VideoCallRecording
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallRecordingResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

object VideoVoicemailRecordingMapper : Function<BaseResponse<VideoCallRecordingResponse>, VideoCallRecording> {
    override fun apply(it: BaseResponse<VideoCallRecordingResponse>): VideoCallRecording {
        return CallingResponseMapper.getVideoCallRecording(it)
    }
}

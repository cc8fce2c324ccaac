/*
 * Converts a base reply holding transcript entries into one TPTranscript, using the same
 * CallingResponseMapper call as VideoCallTranscriptMapper. VideoVoicemailAssembler takes it as its
 * second input.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallTranscriptResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

object VideoVoicemailTranscriptMapper : Function<BaseResponse<List<VideoCallTranscriptResponse>>, TPTranscript> {
    override fun apply(it: BaseResponse<List<VideoCallTranscriptResponse>>): TPTranscript {
        return CallingResponseMapper.getVideoCallTranscript(it)
    }
}

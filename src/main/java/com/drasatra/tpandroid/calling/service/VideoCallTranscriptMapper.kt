/*
 * Converts a base reply holding a list of transcript entries into one TPTranscript through
 * CallingResponseMapper. VideoTranscriptAttacher is what stores that type on a call.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallTranscriptResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

object VideoCallTranscriptMapper : Function<BaseResponse<List<VideoCallTranscriptResponse>>, TPTranscript> {
    override fun apply(it: BaseResponse<List<VideoCallTranscriptResponse>>): TPTranscript {
        return CallingResponseMapper.getVideoCallTranscript(it)
    }
}

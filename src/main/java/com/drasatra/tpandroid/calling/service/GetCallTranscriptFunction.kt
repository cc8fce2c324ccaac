/*
 * Maps a BaseResponse that holds a list of video call transcript entries into a single
 * TPTranscript model. Combining the entries is left to
 * CallingResponseMapper.getVideoCallTranscript.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.VideoCallTranscriptResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

object GetCallTranscriptFunction : Function<BaseResponse<List<VideoCallTranscriptResponse>>, TPTranscript> {
    override fun apply(it: BaseResponse<List<VideoCallTranscriptResponse>>): TPTranscript {
        return CallingResponseMapper.getVideoCallTranscript(it)
    }
}

/*
 * Stores a transcript on the VideoCall it was built with and returns that same object, not a copy.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.models.VideoCall

import io.reactivex.rxjava3.functions.Function

class VideoTranscriptAttacher(private val videoCall: VideoCall) : Function<TPTranscript, VideoCall> {
    override fun apply(transcript: TPTranscript): VideoCall {
        videoCall.transcript = transcript
        return videoCall
    }
}

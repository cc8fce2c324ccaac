/*
 * Builds a new VideoCall from an item id, an optional thread id, a recording and a transcript. As
 * a two-input combiner, it runs only once both values are present.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.TPTranscript
import com.drasatra.tpandroid.calling.models.VideoCall
import com.drasatra.tpandroid.calling.models.VideoCallRecording

import io.reactivex.rxjava3.functions.BiFunction

class VideoVoicemailAssembler(
    private val itemId: Int,
    private val threadId: Int?
) : BiFunction<VideoCallRecording, TPTranscript, VideoCall> {

    override fun apply(recording: VideoCallRecording, transcript: TPTranscript): VideoCall =
        VideoCall(itemId, threadId, recording, transcript)
}

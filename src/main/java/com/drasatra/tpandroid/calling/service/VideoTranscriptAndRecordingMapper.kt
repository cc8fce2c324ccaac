/*
 * Attaches a fetched recording to a given video call, then fetches the transcript for the item and
 * attaches it through VideoTranscriptAttacher. The same call object is changed in place by both
 * steps. As a result, the recording stays set whatever the transcript lookup does.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.VideoCall
import com.drasatra.tpandroid.calling.models.VideoCallRecording

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class VideoTranscriptAndRecordingMapper(
    private val videoCall: VideoCall,
    private val service: CallingService,
    private val itemId: Int
) : Function<VideoCallRecording, SingleSource<out VideoCall>> {

    override fun apply(recording: VideoCallRecording): SingleSource<out VideoCall> {
        videoCall.recording = recording
        // A failed transcript lookup still yields the call with its recording
        return service.getVideoCallTranscript(itemId)
            .map(VideoTranscriptAttacher(videoCall))
            .onErrorReturn { videoCall }
    }
}

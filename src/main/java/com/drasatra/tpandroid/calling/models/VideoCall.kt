/*
 * Pairs a call's ids with its mutable recording, transcript and status.
 */
package com.drasatra.tpandroid.calling.models

import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus

data class VideoCall(
    val itemId: Int,
    val threadId: Int?,
    var recording: VideoCallRecording? = null,
    var transcript: TPTranscript? = null,
    var status: VideoCallStatus = VideoCallStatus.Unknown
) {
    /**
     * False when either id is -1; a null threadId still counts as active.
     */
    val isActive get() = itemId != -1 && threadId != -1
}

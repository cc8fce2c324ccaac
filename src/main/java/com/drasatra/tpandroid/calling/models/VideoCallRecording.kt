/*
 * Holds the identifiers and flags that describe one call recording.
 */
package com.drasatra.tpandroid.calling.models

data class VideoCallRecording(
    val itemId: Int,
    val videoCallId: Int,
    val channel: String,
    val transcriptInProcess: Boolean,
    val isTwilioVideo: Boolean
)

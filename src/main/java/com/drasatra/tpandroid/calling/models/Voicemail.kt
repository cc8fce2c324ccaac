/*
 * Pairs an optional recording with an optional transcript; both default to null.
 */
package com.drasatra.tpandroid.calling.models

data class Voicemail(val recording: VideoCallRecording? = null, val transcript: TPTranscript? = null)

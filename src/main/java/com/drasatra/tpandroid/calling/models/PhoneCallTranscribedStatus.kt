/*
 * Converts status strings for call transcription into enum values.
 */
package com.drasatra.tpandroid.calling.models

enum class PhoneCallTranscribedStatus(val status: String) {
    Failed("failed"),
    InProgress("in_progress"),
    Transcribed("transcribed"),
    Unknown("");

    companion object {
        /**
         * Null, empty or unrecognised strings all map to Unknown, so the result is never null.
         */
        fun from(status: String?): PhoneCallTranscribedStatus {
            return when (status) {
                Failed.status -> Failed
                InProgress.status -> InProgress
                Transcribed.status -> Transcribed
                else -> Unknown
            }
        }
    }
}

/*
 * Pairs recordingSid, a string, with recordingDuration, an integer.
 */
package com.drasatra.tpandroid.calling.service.response

data class GetCallLogRecordingInfoResponse (
    val recordingSid : String,
    val recordingDuration : Int
)

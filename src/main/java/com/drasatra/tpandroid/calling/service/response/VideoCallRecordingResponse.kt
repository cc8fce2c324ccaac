/*
 * Holds one video call recording's details: the linked call or voicemail IDs, audio and video blob
 * names, and mux status, attempt count and timing. Every field is nullable and has no default.
 */
package com.drasatra.tpandroid.calling.service.response

data class VideoCallRecordingResponse(
    val itemID: Int?,
    val videoCallID: Int?,
    val videoVoicemailID: Int?,
    val createdWhen: String?,
    val channel: String?,
    val muxStatus: Int?,
    val muxTryCount: Int?,
    val videoBlobName: String?,
    val audioBlobName: String?,
    val transcriptCreatedDate: String?,
    val muxStartedWhen: String?,
    val muxEndedWhen: String?,
    val muxDuration: String?,
    val rawFilesSavedWhen: String?,
    val forceMux: Boolean?,
    val muxRawFiles: Boolean?,
    val isTwilioVideo: Boolean?,
    val audioMkaCount: Int?
)

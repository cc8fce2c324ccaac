/*
 * Nullable response model carrying one transcript segment with its speaker and timing fields.
 */
package com.drasatra.tpandroid.calling.service.response

data class VideoCallTranscriptResponse(
    val speakerName: String?,
    val isStart: Boolean?,
    val ts: Float?,
    val participantSid: String?,
    val userID: Int?,
    val segmentText: String?
)

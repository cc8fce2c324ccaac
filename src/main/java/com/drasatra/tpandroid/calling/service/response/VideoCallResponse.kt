/*
 * Holds one video call's data: user, case and thread IDs, status, timing, and the transcript as
 * JSON and as text. Every property is nullable, and timestamps are plain strings.
 */
package com.drasatra.tpandroid.calling.service.response

data class VideoCallResponse(
    val itemID: Int?,
    val userID: Int?,
    val caseID: Int?,
    val toUserID: Int?,
    val createdWhen: String?,
    val viewedWhen: String?,
    val status: Int?,
    val channel: String?,
    val startTime: String?,
    val endTime: String?,
    val duration: Int?,
    val threadID: Int?,
    val transcriptJson: String?,
    val transcriptText: String?,
    val isTwilioVideo: Boolean?,
    val flipTranscript: Boolean?
)

/*
 * Holds one call-log record as a plain immutable data class with no logic. Every property is
 * nullable, so callers must handle any field being absent.
 */
package com.drasatra.tpandroid.calling.service.response

/**
 * Times and dates stay raw strings and transcriptJSON stays unparsed text, so any parsing falls to
 * the caller.
 */
data class GetCallLogResponse(
    val itemID: Int?,
    val sessionSid: String?,
    val fromUserName: String?,
    val toUserName: String?,
    val userId: Int?,
    val toUserId: Int?,
    val caseId: Int?,
    val duration: Int?,
    val startTime: String?,
    val endTime: String?,
    val recordingSid: String?,
    val recordingDuration: Int?,
    val status: String?,
    val finalCallStatus: Int?,
    val threadID: Int?,
    val toName: String?,
    val subject: String?,
    val transcriptText: String?,
    val transcriptCreatedDate: String?,
    val recordingDownloadedOn: String?,
    val transcriptJSON: String?,
    val isFirstLegAccepted: Boolean?,
    val isSecondLegAccepted: Boolean?,
    val recordingCost: Float?,
    val dateRecordingCostUpdated: String?,
    val recordingRetryCount: Int?,
    val transcriptProvider: String?,
    val recordingDeletedWhen: String?,
    val flipTranscript: Boolean?
)

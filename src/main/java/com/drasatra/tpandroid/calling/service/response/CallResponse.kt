/*
 * Holds one call record in sixteen nullable fields with no defaults, so every constructor argument
 * must be passed, even as null.
 */
package com.drasatra.tpandroid.calling.service.response

/**
 * Equality and copy compare all fields, and the time fields stay unparsed strings.
 */
data class CallResponse(
    val callType: Int?,
    val direction: Int?,
    val itemID: Int?,
    val caseID: Int?,
    val toUserID: Int?,
    val threadID: Int?,
    val threadSubject: String?,
    val createdWhen: String?,
    val startTime: String?,
    val endTime: String?,
    val viewedWhen: String?,
    val status: String?,
    val finalCallingStatus: Int?,
    val isMissedCall: Boolean?,
    val isUnseen: Boolean?,
    val missedVoiceMailRecording: Boolean?
)

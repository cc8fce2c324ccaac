/*
 * Request body naming a call log item, the recipient email and whether transcripts are included.
 */
package com.drasatra.tpandroid.calling.service.request

data class SendCallLogEmailRequest(
    val callLogItemID: Int,
    val toEmail: String,
    val includeTranscripts: Boolean
)

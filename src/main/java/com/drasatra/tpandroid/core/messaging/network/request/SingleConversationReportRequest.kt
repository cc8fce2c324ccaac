/*
 * Pairs one thread's ID with the email address its report goes to.
 */
package com.drasatra.tpandroid.core.messaging.network.request

data class SingleConversationReportRequest(
    val threadID: Int,
    val toEmail: String
)

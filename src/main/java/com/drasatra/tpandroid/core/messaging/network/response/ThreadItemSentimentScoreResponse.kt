/*
 * Network response record of one message's sentiment score; the two feedback fields default to
 * null.
 */
package com.drasatra.tpandroid.core.messaging.network.response

data class ThreadItemSentimentScoreResponse (
    val id: Int,
    val messageId: Int,
    val userId: Int,
    val score: Int,
    val generatedByAction: Int,
    val createdWhen: String,
    val scanGuid: String,
    val userFeedback: Int? = null,
    val feedbackProvidedWhen: String? = null
)

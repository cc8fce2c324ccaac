/*
 * Feedback on a scan, keyed by its guid, with an integer rating and an optional message id.
 */
package com.drasatra.tpandroid.core.messaging.network.request

data class SentimentScanFeedbackRequest(
    val scanGuid: String,
    val feedback: Int,
    val messageId: Int?
)

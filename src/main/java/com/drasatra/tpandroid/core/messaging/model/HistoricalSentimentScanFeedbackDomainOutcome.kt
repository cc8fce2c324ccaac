/*
 * Result of sending feedback on a historical sentiment scan: success returns the scan guid,
 * message id and feedback, while an error keeps a message and its cause.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface HistoricalSentimentScanFeedbackDomainOutcome {
    data class Success(val scanGuid: String, val messageId: Int, val feedback: AiUserFeedback) : HistoricalSentimentScanFeedbackDomainOutcome
    data class Error(val message: String, val throwable: Throwable) : HistoricalSentimentScanFeedbackDomainOutcome
}

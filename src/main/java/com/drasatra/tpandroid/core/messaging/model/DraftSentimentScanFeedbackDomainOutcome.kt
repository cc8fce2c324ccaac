/*
 * Result of sending feedback on a draft sentiment scan: success returns the scan guid and the
 * recorded feedback.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface DraftSentimentScanFeedbackDomainOutcome {
    data class Success(val scanGuid: String, val feedback: AiUserFeedback) : DraftSentimentScanFeedbackDomainOutcome
    data class Error(val message: String, val throwable: Throwable) : DraftSentimentScanFeedbackDomainOutcome
}

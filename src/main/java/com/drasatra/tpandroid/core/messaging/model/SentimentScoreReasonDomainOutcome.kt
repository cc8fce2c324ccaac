/*
 * Result of a reason lookup: either the reason text, or an error message with its cause.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface SentimentScoreReasonDomainOutcome {
    data class Success(val reason: String) : SentimentScoreReasonDomainOutcome
    data class Error(val message: String, val throwable: Throwable) : SentimentScoreReasonDomainOutcome
}

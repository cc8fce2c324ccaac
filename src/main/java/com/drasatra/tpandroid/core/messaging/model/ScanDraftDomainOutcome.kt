/*
 * Holds the result of scanning a draft: a sentiment score, a rate-limit message, or an error with
 * its cause.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface ScanDraftDomainOutcome {
    data class Success(val scan: SentimentScore) : ScanDraftDomainOutcome

    data class RateLimitError(val message: String) : ScanDraftDomainOutcome

    data class Error(
        val message: String,
        val throwable: Throwable
    ) : ScanDraftDomainOutcome
}

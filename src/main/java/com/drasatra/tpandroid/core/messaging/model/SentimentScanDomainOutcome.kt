/*
 * Holds a sentiment scan result: a score plus a nullable thread message, or an error with its
 * cause.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface SentimentScanDomainOutcome {

    data class Success(val scan: SentimentScore, val threadItem: SecureThreadMessage?) : SentimentScanDomainOutcome

    data class Error(val message: String, val throwable: Throwable) : SentimentScanDomainOutcome
}

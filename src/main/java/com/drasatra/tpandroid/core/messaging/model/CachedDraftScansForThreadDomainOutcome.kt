/*
 * Result of reading a thread's cached draft scans: either the sentiment scores, or an error
 * message with its cause.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface CachedDraftScansForThreadDomainOutcome {
    data class Success(val scans: List<SentimentScore>) : CachedDraftScansForThreadDomainOutcome
    data class Error(val message: String, val throwable: Throwable) : CachedDraftScansForThreadDomainOutcome
}

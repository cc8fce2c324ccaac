/*
 * Holds the result of scanning one message; every case keeps the message id, so an outcome can be
 * matched to its message.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface ScanMessageDomainOutcome {
    data class Success(val messageId: Int) : ScanMessageDomainOutcome

    data class RateLimitError(val messageId: Int, val message: String) : ScanMessageDomainOutcome

    data class Error(val messageId: Int, val message: String, val throwable: Throwable) : ScanMessageDomainOutcome
}

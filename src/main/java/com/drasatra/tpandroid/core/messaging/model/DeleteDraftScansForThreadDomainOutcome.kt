/*
 * Result of deleting a thread's draft scans: success carries no data, while an error carries a
 * message and its cause.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface DeleteDraftScansForThreadDomainOutcome {
    data object Success : DeleteDraftScansForThreadDomainOutcome
    data class Error(val message: String, val throwable: Throwable) : DeleteDraftScansForThreadDomainOutcome
}

/*
 * Result of deleting a thread's draft scans: a plain success, or an error that carries a message
 * and the throwable through ErrorOutcome.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

sealed interface DeleteDraftScansForThreadDataOutcome {

    data object Success : DeleteDraftScansForThreadDataOutcome

    data class Error(
        override val message: String,
        override val throwable: Throwable
    ) : DeleteDraftScansForThreadDataOutcome, ErrorOutcome
}

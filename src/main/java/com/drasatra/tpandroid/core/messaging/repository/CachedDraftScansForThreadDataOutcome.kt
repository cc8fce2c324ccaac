/*
 * Result of reading cached draft scans for a thread: either the list of per-scan outcomes, or an
 * error that carries a message and its cause.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

sealed interface CachedDraftScansForThreadDataOutcome {

    data class Success(val outcomes: List<SentimentScanDataOutcome>) : CachedDraftScansForThreadDataOutcome

    data class Error(
        override val message: String,
        override val throwable: Throwable
    ) : CachedDraftScansForThreadDataOutcome, ErrorOutcome

}

/*
 * Represents the result of a message scan as either a Success, which holds the scan's identifiers,
 * score and reason, or one of several Error kinds.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

/**
 * Sealed, so a when over an outcome is exhaustive once Success and every Error case are handled.
 */
sealed interface ScanMessageDataOutcome {
    data class Success(
        val id: Int,
        val messageId: Int,
        val score: Int,
        val scanGuid: String,
        val reason: String
    ) : ScanMessageDataOutcome

    /**
     * Each error case overrides ErrorOutcome's message and throwable, so callers can handle any
     * failure the same way or branch on its concrete kind.
     */
    sealed interface Error : ScanMessageDataOutcome, ErrorOutcome

    data class InvalidRequest(
        override val message: String,
        override val throwable: Throwable
    ) : Error

    data class Unauthorized(
        override val message: String,
        override val throwable: Throwable
    ) : Error

    data class Disabled(
        override val message: String,
        override val throwable: Throwable
    ) : Error

    data class RateLimited(
        override val message: String,
        override val throwable: Throwable
    ) : Error

    data class TimeOutError(
        override val message: String,
        override val throwable: Throwable
    ) : Error

    data class InternalError(
        override val message: String,
        override val throwable: Throwable
    ) : Error

    data class OtherError(
        override val message: String,
        override val throwable: Throwable
    ) : Error
}

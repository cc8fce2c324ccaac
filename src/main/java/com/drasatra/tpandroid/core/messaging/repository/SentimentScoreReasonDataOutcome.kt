/*
 * Result of fetching the reason behind a sentiment score: Success carries the reason text, and
 * each failure kind is an Error holding a message and a throwable.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

sealed interface SentimentScoreReasonDataOutcome {
    /**
     * Groups the failure cases so callers can handle all of them through one ErrorOutcome branch.
     */
    sealed interface Error : SentimentScoreReasonDataOutcome, ErrorOutcome

    data class Success(val reason: String) : SentimentScoreReasonDataOutcome

    data class Unauthorized(
        override val message: String,
        override val throwable: Throwable
    ) : Error

    data class InvalidRequest(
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

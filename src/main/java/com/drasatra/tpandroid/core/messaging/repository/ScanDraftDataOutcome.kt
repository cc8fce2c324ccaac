/*
 * Models the outcome of scanning a draft message. The result is either one Success holding the
 * scan's fields or one of several Error kinds, each carrying a message and the causing throwable.
 * Because the hierarchy is sealed, a when over it can be checked for exhaustiveness.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

sealed interface ScanDraftDataOutcome {
    /**
     * createdWhen is kept as a String, so it is passed along without being parsed.
     */
    data class Success(
        val scanGuid: String,
        val score: Int,
        val reason: String,
        val threadId: Int,
        val draftMessage: String,
        val createdWhen: String,
    ) : ScanDraftDataOutcome

    /**
     * All failure variants implement Error, so callers can handle every failure in one branch and
     * read message and throwable through ErrorOutcome.
     */
    sealed interface Error : ScanDraftDataOutcome, ErrorOutcome

    data class InvalidRequest(
        override val message: String,
        override val throwable: Throwable
    ) : Error
    data class Disabled(
        override val message: String,
        override val throwable: Throwable
    ) : Error
    data class InternalError(
        override val message: String,
        override val throwable: Throwable
    ) : Error
    data class TimeOutError(
        override val message: String,
        override val throwable: Throwable
    ) : Error
    data class OtherError(
        override val message: String,
        override val throwable: Throwable
    ) : Error
    data class RateLimited(
        override val message: String,
        override val throwable: Throwable
    ) : Error
    data class Unauthorized(
        override val message: String,
        override val throwable: Throwable
    ) : Error

}

/*
 * Models the result of sending a user's feedback on a sentiment score: either Success, which
 * echoes the scan guid, optional message id and feedback value, or one of several Error cases.
 */
package com.drasatra.tpandroid.core.messaging.repository

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

/**
 * Not sealed, so a when over these outcomes needs an else branch.
 */
interface SentimentScoreUserFeedbackDataOutcome {

    data class Success(
        val scanGuid: String,
        val messageId: Int?,
        val feedback: Int
    ) : SentimentScoreUserFeedbackDataOutcome

    /**
     * Every failure case carries a message and the causing throwable, shared through ErrorOutcome.
     */
    interface Error : SentimentScoreUserFeedbackDataOutcome, ErrorOutcome

    data class Unauthorized(
        override val message: String,
        override val throwable: Throwable
    ) : Error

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

    data class OtherError(
        override val message: String,
        override val throwable: Throwable
    ) : Error
}

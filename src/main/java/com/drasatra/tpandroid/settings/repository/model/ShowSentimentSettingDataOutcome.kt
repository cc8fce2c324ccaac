/*
 * Result of reading the sentiment setting: either its enabled state or one of two errors exposing
 * a message and throwable through ErrorOutcome.
 */
package com.drasatra.tpandroid.settings.repository.model

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

sealed interface ShowSentimentSettingDataOutcome {
    data class Success(val isEnabled: Boolean) : ShowSentimentSettingDataOutcome
    /**
     * Lets callers treat both failure kinds as one type.
     */
    sealed interface Error: ErrorOutcome
    data class OtherError(
        override val message: String,
        override val throwable: Throwable
    ) : ShowSentimentSettingDataOutcome, Error
    data class InternalError(
        override val message: String,
        override val throwable: Throwable
    ) : ShowSentimentSettingDataOutcome, Error
}

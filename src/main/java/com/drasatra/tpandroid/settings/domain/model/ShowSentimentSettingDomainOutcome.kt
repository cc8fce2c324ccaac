/*
 * Result of loading the sentiment display setting: an enabled flag on success, or an ErrorOutcome
 * carrying a message and cause.
 */
package com.drasatra.tpandroid.settings.domain.model

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

sealed interface ShowSentimentSettingDomainOutcome {
    data class Success(val isEnabled: Boolean) : ShowSentimentSettingDomainOutcome
    data class Error(
        override val message: String,
        override val throwable: Throwable,
    ) : ShowSentimentSettingDomainOutcome, ErrorOutcome
}

/*
 * Converts repository-layer outcomes for the sentiment-display setting and the co-parent
 * restriction flag into their domain-layer outcome types. Each mapping is a `when` expression with
 * no `else`, so it compiles only because the listed variants cover every case, and any new data
 * variant forces a matching branch here.
 */
package com.drasatra.tpandroid.settings.domain

import com.drasatra.tpandroid.settings.domain.model.CoParentRestrictedDomainOutcome
import com.drasatra.tpandroid.settings.domain.model.ShowSentimentSettingDomainOutcome
import com.drasatra.tpandroid.settings.repository.model.FullUserInfoDataOutcome
import com.drasatra.tpandroid.settings.repository.model.ShowSentimentSettingDataOutcome
import javax.inject.Inject

class SettingsDomainMapper @Inject constructor() {
    /**
     * Success keeps only the enabled flag. Error passes the message and throwable through
     * unchanged.
     */
    fun toShowSentimentDomainOutcome(
        dataOutcome: ShowSentimentSettingDataOutcome,
    ): ShowSentimentSettingDomainOutcome =
        when (dataOutcome) {
            is ShowSentimentSettingDataOutcome.Success ->
                ShowSentimentSettingDomainOutcome.Success(
                    isEnabled = dataOutcome.isEnabled,
                )
            is ShowSentimentSettingDataOutcome.Error ->
                ShowSentimentSettingDomainOutcome.Error(
                    message = dataOutcome.message,
                    throwable = dataOutcome.throwable,
                )
        }

    /**
     * On failure the repository's cached restriction value is passed on as the fallback along with
     * the exception, so even a failed fetch still produces a restriction value.
     */
    fun toCoParentRestrictedDomainOutcome(
        dataOutcome: FullUserInfoDataOutcome,
    ): CoParentRestrictedDomainOutcome =
        when (dataOutcome) {
            is FullUserInfoDataOutcome.Success ->
                CoParentRestrictedDomainOutcome.Success(
                    isCoParentRestricted = dataOutcome.isCoParentRestricted,
                )
            is FullUserInfoDataOutcome.ErrorWithFallbackData ->
                CoParentRestrictedDomainOutcome.ErrorWithFallbackData(
                    isCoParentRestricted = dataOutcome.isCoParentRestrictedCachedValue,
                    exception = dataOutcome.exception,
                )
        }
}

package com.drasatra.tpandroid.settings.repository

import com.drasatra.mobile.core.config.AppRuntimeConfig
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.network.api.SettingsApi
import com.drasatra.tpandroid.settings.network.request.UpdatePaymentSuggestionsRequest
import com.drasatra.tpandroid.settings.network.request.UpdateShowSentimentSettingRequest
import com.drasatra.tpandroid.settings.repository.model.FullUserInfoDataOutcome
import com.drasatra.tpandroid.settings.repository.model.ShowSentimentSettingDataOutcome
import com.drasatra.tpandroid.settings.repository.model.UpdatePaymentSuggestionsDataOutcome
import com.drasatra.tpandroid.utilities.exceptions.requireException

import javax.inject.Inject

/**
 * Settings repository that sends setting changes through SettingsApi, caches the confirmed values
 * in SharedPrefs and turns each Result into an outcome type through the mapper, so callers get
 * success and failure as values.
 */
class SettingsRepository @Inject constructor(
    private val appRuntimeConfig: AppRuntimeConfig,
    private val safeApiCaller: SafeApiCaller,
    private val settingsApi: SettingsApi,
    private val sharedPrefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs,
    private val mapper: SettingsDataOutcomeMapper
) {
    /**
     * The prefs are written only after the server call succeeds, so a failed request leaves the
     * cached value as it was.
     */
    suspend fun updateShowSentimentSetting(isEnabled: Boolean): ShowSentimentSettingDataOutcome {
        val request = UpdateShowSentimentSettingRequest(enabled = isEnabled)
        // mapCatching runs only on success, and any exception thrown while writing or reading
        // prefs becomes a failure of the same Result.
        val cachedValue = safeApiCaller.tryWrappingIfConnected {
            settingsApi.updateShowSentimentSetting(request)
        }.mapCatching {
            sharedPrefs.setShowSentimentEnabled(isEnabled)
            // The value is read back from prefs so the outcome reports what was stored, not just
            // the value that was requested.
            sharedPrefs.getShowSentimentSetting()
        }
        // Both branches call the same mapper name, one overload taking the stored Boolean and the
        // other the Throwable.
        return cachedValue.fold(
            onSuccess = { mapper.toUpdateShowSentimentDataOutcome(it) },
            onFailure = { mapper.toUpdateShowSentimentDataOutcome(it) }
        )
    }

    suspend fun getShowSentimentSetting(refreshCache: Boolean): ShowSentimentSettingDataOutcome {
        // Missing subscription info counts as SubscriptionTier.NONE, so the premium check then
        // depends on how NONE ranks against PREMIUM.
        val subscriptionInfo = sharedPrefs.getSubscriptionInfo()
        val highestTier = subscriptionInfo?.highestTier ?: SubscriptionTier.NONE
        val isPremiumOrAbove = highestTier.ranking >= SubscriptionTier.PREMIUM.ranking
        // The server is asked only when a refresh is requested and the tier qualifies; every other
        // case uses the local branch without a network call.
        val cachedValue = if (refreshCache && isPremiumOrAbove) {
            safeApiCaller.tryWrappingIfConnected {
                settingsApi.getShowSentimentSetting()
            }.mapCatching { response ->
                sharedPrefs.setShowSentimentEnabled(response.isEnabled == true)
                // A null isEnabled in the response is stored as false, because only an explicit
                // true passes the == true check.
                sharedPrefs.getShowSentimentSetting()
            }
        } else {
            // Below premium the setting is always off; otherwise the cached value is used
            Result.success(isPremiumOrAbove && sharedPrefs.getShowSentimentSetting())
        }
        return cachedValue.fold(
            onSuccess = { mapper.toUpdateShowSentimentDataOutcome(it) },
            onFailure = { mapper.toUpdateShowSentimentDataOutcome(it) }
        )
    }

    suspend fun getFullUserInfo(): FullUserInfoDataOutcome {
        return safeApiCaller.tryIfConnected {
            // BaseResponse.toResult turns the raw response into a Result, and the success value is
            // what the mapCatching below receives.
            BaseResponse.toResult(settingsApi.getFullUserInfo())
        }.mapCatching {
            val unmatchedUser = sharedPrefs.getUnmatchedUser()
            // The mapper combines the fresh response with the unmatched user already in prefs
            // before the outcome is cached.
            val data = mapper.toFullUserInfoDataOutcome(it, unmatchedUser)
            // Each part of the outcome is written to prefs in turn. If any write throws, the chain
            // fails and the fallback below reads the prefs as they stand at that point.
            sharedPrefs.setAccountInfo(data.accountInfo)
            sharedPrefs.setSubscriptionInfo(data.subscriptionInfo)
            sharedPrefs.setIsCoParentRestricted(data.isCoParentRestricted)
            sharedPrefs.setIsPromoPlanPurchased(data.isPromoPlanPurchased)
            sharedPrefs.setUnmatchedUser(data.unmatchedUser)
            // The last logged-in email goes to AppSharedPrefs rather than SharedPrefs, so it is
            // stored apart from the other cached account fields.
            appSharedPrefs.lastLoggedInEmailAddress = data.accountInfo.email
            data
        }.getOrElse {
            // On any failure, the caller still receives the last cached values together with the
            // exception.
            FullUserInfoDataOutcome.ErrorWithFallbackData(
                cachedAccountInfo = sharedPrefs.getAccountInfo(),
                cachedSubscriptionInfo = sharedPrefs.getSubscriptionInfo(),
                cachedUnmatchedUser = sharedPrefs.getUnmatchedUser(),
                isCoParentRestrictedCachedValue = sharedPrefs.getIsCoParentRestricted(),
                isTraceUserEnabledCachedValue = appRuntimeConfig.traceUser,
                isPromoPlanPurchasedCachedValue = sharedPrefs.getIsPromoPlanPurchased(),
                exception = it.requireException()
            )
        }
    }

    /**
     * The suggested-payments flag is cached only on success. On failure the error message falls
     * back to an empty string when the throwable has no message.
     */
    suspend fun updatePaymentSuggestions(enabled: Boolean): UpdatePaymentSuggestionsDataOutcome =
        safeApiCaller.tryWrappingIfConnected {
            settingsApi.updatePaymentSuggestions(UpdatePaymentSuggestionsRequest(enabled))
        }.fold(
            onSuccess = {
                sharedPrefs.setAiSuggestedPaymentsEnabled(enabled)
                UpdatePaymentSuggestionsDataOutcome.Success
            },
            onFailure = { throwable ->
                UpdatePaymentSuggestionsDataOutcome.Error(throwable.message.orEmpty(), throwable)
            }
        )
}

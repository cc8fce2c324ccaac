/*
 * Turns settings network results into outcome objects: a sentiment toggle result or failure
 * becomes a ShowSentimentSettingDataOutcome, and a full user info response becomes
 * FullUserInfoDataOutcome.Success. For failures, a message supplied by the server is used only on
 * HTTP 500. Every other failure uses the generic error string from resources. Building the user
 * info fields is left to SettingsResponseMapper, and this class only handles nulls and fallbacks.
 */
package com.drasatra.tpandroid.settings.repository

import com.drasatra.tpandroid.core.networking.utils.parseServerErrorJson
import com.drasatra.tpandroid.core.storage.model.UnmatchedUser
import com.drasatra.tpandroid.settings.network.response.GetFullUserInfoResponse
import com.drasatra.tpandroid.settings.network.response.SettingsResponseMapper
import com.drasatra.tpandroid.settings.repository.model.FullUserInfoDataOutcome
import com.drasatra.tpandroid.settings.repository.model.ShowSentimentSettingDataOutcome
import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider

import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Maps network responses and errors to settings data outcomes.
 */
class SettingsDataOutcomeMapper @Inject constructor(
    private val responseMapper: SettingsResponseMapper,
    private val resourcesProvider: ResourcesProvider,
) {
    fun toUpdateShowSentimentDataOutcome(isEnabled: Boolean): ShowSentimentSettingDataOutcome =
        ShowSentimentSettingDataOutcome.Success(isEnabled)

    /**
     * This is a getter, so the string is read from resources on every access rather than cached.
     */
    private val genericErrorMessage get() = resourcesProvider.getString(R.string.error_generic)

    fun toUpdateShowSentimentDataOutcome(throwable: Throwable): ShowSentimentSettingDataOutcome =
        when (throwable) {
            is HttpException -> when (throwable.code()) {
                // Only 500 responses have their error body parsed. If parsing yields null or the
                // message is null, the generic message is used instead.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    val response = parseServerErrorJson(throwable)
                    val message = response?.message ?: genericErrorMessage
                    ShowSentimentSettingDataOutcome.InternalError(message, throwable)
                }
                else -> ShowSentimentSettingDataOutcome.InternalError(genericErrorMessage, throwable)
            }
            else -> ShowSentimentSettingDataOutcome.InternalError(genericErrorMessage, throwable)
        }

    fun toFullUserInfoDataOutcome(
        response: GetFullUserInfoResponse,
        cachedUnmatchedUser: UnmatchedUser?,
    ): FullUserInfoDataOutcome.Success {
        val subscriptionInfo = responseMapper.getSubscriptionInfo(response.userSubscription)
        // A missing co-parent name is passed on as an empty string.
        val accountInfo = responseMapper.getAccountInfo(response, response.coParentFullName ?: "")
        val unmatchedUser = responseMapper.getUnmatchedUser(response, cachedUnmatchedUser)
        // A non-null explicit banner flag wins. Otherwise isCoParentFree decides, and the result
        // is false if both are null. For example, a null banner flag with isCoParentFree true
        // gives true.
        val shouldShowCoParentRestrictedBanner = (response.shouldShowCoParentRestrictedBanner
            ?: response.isCoParentFree) ?: false
        // Comparing traceUser with "== true" makes a null traceUser count as false.
        return FullUserInfoDataOutcome.Success(
            accountInfo,
            subscriptionInfo,
            unmatchedUser,
            response.userFeatureTags,
            shouldShowCoParentRestrictedBanner,
            response.traceUser == true,
            response.ftrPromoPurchased
        )
    }
}

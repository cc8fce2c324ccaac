/*
 * Wraps the settings-related backend endpoints and local preference storage behind suspend
 * functions. Most network methods follow the same path: invoke the connectivity check, resolve one
 * of two lazily built Retrofit APIs (authenticated or anonymous), attach a versioned header from
 * the header provider, then pass the response through checkForErrors or hand it to
 * SettingsResponseMapper. Several calls write their results back into SharedPrefs or
 * AppSharedPrefs, such as the phone number, subscription info, auth and biometric tokens, and the
 * co-parent reminder time, and later reads depend on those writes. The remaining methods delegate
 * to SettingsRepository, RecordsRepository, remote config or feature flag providers and turn their
 * data outcomes into domain outcomes.
 */
package com.drasatra.tpandroid.settings.domain

import com.drasatra.mobile.core.config.AppMetadata
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.hilt.annotation.AnonymousRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import com.drasatra.tpandroid.core.records.model.FreeRecordAvailabilityModel
import com.drasatra.tpandroid.core.records.repository.RecordsRepository
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.domain.model.CoParentRestrictedDomainOutcome
import com.drasatra.tpandroid.settings.domain.model.ShowSentimentSettingDomainOutcome
import com.drasatra.tpandroid.settings.domain.model.suggestedpayments.UpdatePaymentSuggestionDomainOutcome
import com.drasatra.tpandroid.settings.network.api.AnonymousSettingsApi
import com.drasatra.tpandroid.settings.network.api.LegacySettingsApi
import com.drasatra.tpandroid.settings.models.CallSettings
import com.drasatra.tpandroid.settings.network.request.ChangePasswordRequest
import com.drasatra.tpandroid.settings.network.request.ConfirmMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.CoparentCallingReminderRequest
import com.drasatra.tpandroid.settings.network.request.DisableMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.EnableMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.IssueBiometricTokenRequest
import com.drasatra.tpandroid.settings.network.request.RemovePhoneNumberRequest
import com.drasatra.tpandroid.settings.network.request.SetAllowsVideoCallsRequest
import com.drasatra.tpandroid.settings.network.request.SettingsRequestMapper
import com.drasatra.tpandroid.settings.network.request.VerifyPhoneNumberRequest
import com.drasatra.tpandroid.settings.network.response.ChangePasswordResponse
import com.drasatra.tpandroid.settings.repository.SettingsRepository
import com.drasatra.tpandroid.settings.repository.model.UpdatePaymentSuggestionsDataOutcome
import com.drasatra.tpandroid.settings.utils.SettingsDateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.exceptions.isCausedByConnectivityIssue
import com.drasatra.tpandroid.utilities.feature.global.ftr.FtrFeatureFlagProvider
import com.drasatra.tpandroid.utilities.feature.global.ftr.FtrPhase
import com.drasatra.tpandroid.utilities.feature.global.suggestedpayments.SuggestedPaymentsEnabledProvider
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import com.drasatra.tpandroid.settings.network.response.SettingsResponseMapper
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Application-wide singleton, so the two lazy API holders and the preference objects are shared by
 * every caller. The two Deferred<Retrofit> parameters are not stored as fields; only the lazy
 * blocks below capture them.
 */
@Singleton
class SettingsService @Inject constructor(
    private val headerProvider: TPApiHeaderProvider,
    private val prefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs,
    private val connectivityChecker: ConnectivityChecker,
    private val recordsRepository: RecordsRepository,
    private val settingsResponseMapper: SettingsResponseMapper,
    private val settingsDomainMapper: SettingsDomainMapper,
    private val settingsRepository: SettingsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val ftrFeatureFlagProvider: FtrFeatureFlagProvider,
    private val suggestedPaymentsEnabledProvider: SuggestedPaymentsEnabledProvider,
    private val appMetadata: AppMetadata,
    @AuthEnabledRetrofit authEnabledRetrofit: Deferred<Retrofit>,
    @AnonymousRetrofit anonymousRetrofit: Deferred<Retrofit>
) {

    /**
     * The Deferred is awaited inside the block, so constructing the service never suspends, and
     * the API is created from the auth-enabled Retrofit only when get() runs this block.
     */
    private val settingsApi = SuspendLazy {
        val retrofit = authEnabledRetrofit
        retrofit.await().create(LegacySettingsApi::class.java)
    }

    /**
     * Built the same deferred way from the anonymous Retrofit; in this class only
     * createAnonymousTicket uses it.
     */
    private val anonymousSettingsApi = SuspendLazy {
        anonymousRetrofit
            .await()
            .create(AnonymousSettingsApi::class.java)
    }

    /**
     * The email goes out as a query map built by SettingsRequestMapper with the default version
     * header. The method returns whatever checkForErrors yields for the response.
     */
    suspend fun changeEmailAddress(emailAddress: String) = run {
        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .changeEmail(
                headers = headerProvider.getBackendApiVersionHeader(),
                queryParams = SettingsRequestMapper.getChangeEmailQueryMap(emailAddress)
            ).checkForErrors()
    }

    /**
     * Requests with the V3 header, and the raw response is converted by the mapper's
     * getConsentsUrl, so the return type is set by that mapper.
     */
    suspend fun getConsentsUrl() = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .getConsentsUrl(headerProvider.getBackendApiVersionHeader(ApiVersion.V3))
            .run(settingsResponseMapper::getConsentsUrl)
    }

    /**
     * Uses the same video-calling terms query map as hasUserAcceptedLatestTOS, so both calls send
     * identical query parameters.
     */
    suspend fun getCallingTermsOfServiceUrl() = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .getCallingTermsOfService(
                headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                queryMap = SettingsRequestMapper.getVideoCallingTermsOfServiceQueryMap()
            ).run(settingsResponseMapper::getCallingTermsOfService)
    }

    /**
     * Both names are sent in one V1 query map. Nothing in prefs is updated here, so any stored
     * account name stays as it was.
     */
    suspend fun updateRealName(firstName: String, lastName: String) = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .updateRealName(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                SettingsRequestMapper.getSetRealNameQueryMap(firstName, lastName)
            ).checkForErrors()
    }

    /**
     * Sends a V3 JSON body with the code and biometrics flag. The response is mapped by
     * getMfaSettings, which disableMfaSms and removePhoneNumber also use, so all three return the
     * same shape.
     */
    suspend fun confirmMfaSms(code: String, useBiometrics: Boolean) = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .confirmTwoFactor(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                ConfirmMfaSmsRequest(code, useBiometrics)
            )
            .run(settingsResponseMapper::getMfaSettings)
    }

    suspend fun disableMfaSms(biometricsEnabled: Boolean) = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .disableTwoFactor(
                headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                request = DisableMfaSmsRequest(biometricsEnabled)
            )
            .run(settingsResponseMapper::getMfaSettings)
    }

    /**
     * The code goes out as a V1 query map rather than a request body, unlike confirmMfaSms.
     */
    suspend fun confirmVerificationCode(code: String) = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .confirmVerificationCode(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                SettingsRequestMapper.getConfirmVerificationCodeQueryMap(code)
            ).checkForErrors()
    }

    suspend fun createAnonymousTicket(
        reason: String,
        category: String,
        emailAddress: String,
        fullName: String
    ) = run {
        // Email and name come from the caller, not from stored account info, and the request goes
        // through the anonymous API rather than the auth-enabled one.
        connectivityChecker.isOnlineAsync()
        anonymousSettingsApi.get()
            .createAnonymousTicket(
                headerProvider.getBackendApiVersionHeader(),
                // No user id is available for an anonymous ticket
                SettingsRequestMapper.getCreateTicketRequest(
                    reason,
                    category,
                    null,
                    emailAddress,
                    fullName,
                    appMetadata
                )
            ).checkForErrors()
    }

    /**
     * Builds a ticket from stored account info. Validation happens before any network work, so a
     * missing field fails even while offline.
     */
    suspend fun createTicket(reason: String, category: String) {
        // When this function is used, we should have the account info available
        val accountInfo = prefs.getAccountInfo()
        val userId = accountInfo?.userId
        val email = accountInfo?.email
        val fullName = accountInfo?.fullName
        // A null accountInfo makes all three values null, so a missing record and a partly filled
        // one fail in exactly the same way.
        val hasAccountInfo = userId != null && email != null && fullName != null

        if (!hasAccountInfo)
            // Thrown with code 0 as a plain TPApiException, not a
            // DomainFailedToExecuteUiCallException as changePassword uses.
            throw TPApiException(
                0,
                "Missing account info " +
                        "(userId/email/fullName), unable to submit ticket"
            )

        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .createTicket(
                headerProvider.getBackendApiVersionHeader(),
                SettingsRequestMapper.getCreateTicketRequest(
                    reason,
                    category,
                    userId,
                    email,
                    fullName,
                    appMetadata
                )
            ).checkForErrors()
    }

    /**
     * Enables SMS two-factor for the given number, then stores that number locally.
     */
    suspend fun enableSms(phoneNumber: String) {
        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .enableTwoFactor(
                headerProvider.getBackendApiVersionHeader(),
                EnableMfaSmsRequest(phoneNumber)
            ).checkForErrors()
        // Runs only after checkForErrors returns. If the request or that check throws, the stored
        // phone number is left unchanged.
        prefs.updatePhoneNumber(phoneNumber)
    }

    /**
     * Returns the V1 API result as is, with no mapper applied.
     */
    suspend fun getCallingBalance() = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .getCallingBalance(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
    }

    /**
     * Makes two separate requests. Kotlin evaluates constructor arguments in order, so the
     * phone-call request runs first, and if it throws the video-call request is never made. Only
     * the video result goes through getVideoCallSetting.
     */
    suspend fun getCallSettings() = run {
        connectivityChecker.isOnlineAsync()
        CallSettings(
            allowPhoneCalls = settingsApi
                .get()
                .allowsPhoneCalls(headerProvider.getBackendApiVersionHeader(ApiVersion.V1)),
            allowVideoCalls = settingsApi
                .get()
                .allowsVideoCalls(headers = headerProvider.getBackendApiVersionHeader())
                .let(settingsResponseMapper::getVideoCallSetting)
        )
    }

    /**
     * Fetches the V3 subscription, maps it, then stores it in prefs before the tier check. This
     * ensures isUserSentimentScanEligible sees the new tier as soon as this returns.
     */
    suspend fun getSubscriptionInfo(): SubscriptionInfo {
        connectivityChecker.isOnlineAsync()
        return settingsApi
            .get()
            .getUserSubscription(headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V3))
            .run(settingsResponseMapper::getSubscriptionInfo)
            .also {
                prefs.setSubscriptionInfo(it)
            }
            .also {
                // Tiers are compared by ranking. Any tier ranked at least as high as PREMIUM
                // triggers a fresh fetch of the sentiment setting (refreshCache true), and that
                // result is discarded here. Lower tiers leave the sentiment setting untouched.
                if (it.highestTier.ranking >= SubscriptionTier.PREMIUM.ranking) {
                    settingsRepository.getShowSentimentSetting(true)
                }
            }
    }

    /**
     * Returns the mapped MFA settings. The locally stored phone number is not cleared here, unlike
     * enableSms, which writes it.
     */
    suspend fun removePhoneNumber(useBiometrics: Boolean) = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .removePhoneNumber(
                headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                request = RemovePhoneNumberRequest(useBiometrics)
            ).run(settingsResponseMapper::getMfaSettings)
    }

    /**
     * Phone calls use a V1 query map, while setVideoCalls below uses a V2 JSON body, so the two
     * toggles differ in both version and encoding.
     */
    suspend fun setPhoneCalls(enabled: Boolean) {
        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .setAllowsPhoneCalls(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                SettingsRequestMapper.getSetPhoneCallsQueryMap(enabled)
            ).checkForErrors()
    }

    suspend fun setVideoCalls(enabled: Boolean) {
        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .setAllowsVideoCalls(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                SetAllowsVideoCallsRequest(enabled)
            ).checkForErrors()
    }

    /**
     * Only sends the number for verification. Storing it locally happens in enableSms, not here.
     */
    suspend fun verifyPhoneNumber(phoneNumber: String) {
        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .verifyPhoneNumber(
                headerProvider.getBackendApiVersionHeader(),
                VerifyPhoneNumberRequest(phoneNumber)
            ).checkForErrors()
    }

    /**
     * Checks the auth token locally, builds the request with the token, both passwords and the
     * biometrics flag, sends it with V3, and leaves every outcome to handleChangePasswordResponse.
     */
    @Suppress("ThrowsCount")
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ) {
        val authToken = prefs.getAuthToken()

        // A blank token counts as missing. The exception is thrown before the connectivity check
        // or any request.
        if (authToken.isNullOrBlank())
            throw DomainFailedToExecuteUiCallException(
                message = "Password change failed due to missing the auth token"
            )

        // The current biometrics state is sent along. A successful response may carry
        // newBiometricToken, which updateTokens stores.
        val biometricsEnabled = appSharedPrefs.isBiometricsEnabled()

        val request = ChangePasswordRequest(
            authToken = authToken,
            currentPassword = currentPassword,
            newPassword = newPassword,
            usesBiometric = biometricsEnabled
        )

        connectivityChecker.isOnlineAsync()
        val response: ChangePasswordResponse = settingsApi
            .get()
            .changePassword(headerProvider.getBackendApiVersionHeader(ApiVersion.V3), request)

        handleChangePasswordResponse(response)
    }

    /**
     * Has three outcomes. On success it stores new tokens. A failure with a blank message or error
     * code 0 throws a generic message. Any other failure throws the server's message with a
     * possibly remapped code.
     */
    private suspend fun handleChangePasswordResponse(response: ChangePasswordResponse) {
        val userErrorMessage = response.errorMessage

        if (response.success) {
            updateTokens(response)
        } else if (userErrorMessage.isNullOrBlank() || response.errorCode == 0) {
            val userMessage = "Unable to complete request, please try again later"

            throw DomainFailedToExecuteUiCallException(
                message = userMessage,
                cause = TPApiException(response.errorCode, "")
            )
        } else {
            // The incorrect current password code is reported under the user error code 303
            val errorCode = if (response.errorCode == INCORRECT_CURRENT_PASSWORD_ERROR_CODE) {
                // Example trace: errorCode 1 matches the companion constant and becomes 303, while
                // errorCode 57 passes through as 57.
                303
            } else {
                response.errorCode
            }

            throw DomainFailedToExecuteUiCallException(
                message = userErrorMessage,
                cause = TPApiException(errorCode, response.errorMessage)
            )
        }
    }

    private suspend fun updateTokens(changePasswordResponse: ChangePasswordResponse) {
        // Logs only whether a refresh token is present, never its value.
        Logger.i {
            "Password updated, refresh token is " +
                if (changePasswordResponse.newRefreshToken?.refreshToken.isNullOrBlank())
                    "missing"
                else
                    "present"
        }

        val newAuthToken = changePasswordResponse.newAuthToken
        // A missing refresh token is stored as an empty string, so updateAuthorization always
        // receives both values.
        val newRefreshToken =
            changePasswordResponse.newRefreshToken?.refreshToken ?: ""

        prefs.updateAuthorization(
            authToken = newAuthToken,
            refreshToken = newRefreshToken
        )

        // The biometric token is replaced only when the response carries one. Otherwise the
        // existing stored token is kept.
        changePasswordResponse.newBiometricToken?.let {
            appSharedPrefs.updateBiometricToken(
                token = it.token,
                expiration = it.expiration
            )
        }
    }

    /**
     * Sends the email preference as a V1 query map and returns the checkForErrors result.
     */
    suspend fun updateAllowNewMessageEmails(update: Boolean) = run {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .updateSendNewMessageEmails(
                headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                queryParams = SettingsRequestMapper.setUpdateAllowNewMessageEmails(update)
            ).checkForErrors()
    }

    /**
     * Returns mapped settings. sendCoparentCallingReminder calls the same endpoint but reads the
     * raw response instead.
     */
    suspend fun getCoparentCallingSettings() = run {
        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .getCoparentCallingSettings(headers = headerProvider.getBackendApiVersionHeader())
            .let(settingsResponseMapper::getCoparentCallSettings)
    }

    /**
     * Steps run in a fixed order: local cooldown check, connectivity check, fetch the co-parent's
     * settings, refuse if both call types are on, send the reminder, record the time only on
     * success, then ensureResponseSuccessful throws on failure.
     */
    suspend fun sendCoparentCallingReminder() {
        val reminderSentTime = prefs.getCoparentCallingReminder()

        // The stored send time is judged by SettingsDateTimeUtils.isReminderExpired. While the
        // reminder is not expired, the method throws code 0 without touching the network.
        if (!SettingsDateTimeUtils.isReminderExpired(reminderSentTime))
            throw TPApiException(0, "Co-parent has been reminded recently")

        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .run {
                // Inside run the receiver is the API, so this call and sendCoparentCallingReminder
                // below go to LegacySettingsApi, not to this service's methods of the same names.
                val response = getCoparentCallingSettings(
                    headerProvider.getBackendApiVersionHeader()
                )

                response.checkForErrors()

                val hasVideoCalls = response.allowsVideoCalls
                val hasPhoneCalls = response.allowsPhoneCalls

                // Example: video true and phone false sends missingVideoCalls=false and
                // missingPhoneCalls=true. Both true throws. Both false sends a request with both
                // flags true.
                if (hasVideoCalls && hasPhoneCalls)
                    throw TPApiException(
                        0,
                        "Coparent has phone calls and video calls enabled!"
                    )

                sendCoparentCallingReminder(
                    headerProvider.getBackendApiVersionHeader(),
                    CoparentCallingReminderRequest(
                        requestVideoCalling = !hasVideoCalls,
                        requestPhoneCalling = !hasPhoneCalls
                    )
                )
            }
            .also {
                // The time is written before ensureResponseSuccessful runs, so only a successful
                // send starts the cooldown, and a failed one can be retried at once.
                if (it.isSuccessful)
                    prefs
                        .setCoparentCallingReminder(reminder = Instant.now().toEpochMilli())
            }
            .let { ensureResponseSuccessful(it) }
    }

    /**
     * Exchanges the stored refresh token for a biometric token. Both token and expiration must be
     * present before anything is saved.
     */
    suspend fun issueBiometricToken() {
        connectivityChecker.isOnlineAsync()
        settingsApi.get()
            .issueBiometricToken(
                headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                request = IssueBiometricTokenRequest(refreshToken = prefs.getRefreshToken()!!)
            )
            .apply {
                checkForErrors()

                val accessToken = this.biometricToken?.token
                val expiration = this.biometricToken?.expiration

                // If either value is missing, this throws code 300 and AppSharedPrefs is left
                // untouched.
                if (accessToken == null || expiration == null)
                    throw TPApiException(
                        300,
                        "Unable to parse response from issuing" +
                            " a new biometric token as" +
                            "either `token` or `expiration`" +
                            " properties are missing."
                    )

                appSharedPrefs.updateBiometricToken(
                    token = accessToken,
                    expiration = expiration
                )
            }
    }

    /**
     * The response body is closed, and a failure becomes a TPApiException through
     * ensureResponseSuccessful. The method returns Unit either way.
     */
    suspend fun acceptCallingTermsOfService(id: Int) {
        connectivityChecker.isOnlineAsync()
        settingsApi
            .get()
            .acceptTermsOfService(
                headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                queryMap = SettingsRequestMapper.acceptCallingTermsOfServiceQueryMap(id)
            )
            .also { ensureResponseSuccessful(it) }
    }

    /**
     * Uses the same V1 query map as getCallingTermsOfServiceUrl, and the mapper turns the response
     * into the Boolean result.
     */
    suspend fun hasUserAcceptedLatestTOS(): Boolean {
        connectivityChecker.isOnlineAsync()
        return settingsApi
            .get()
            .hasUserAcceptedLatest(
                headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                queryMap = SettingsRequestMapper.getVideoCallingTermsOfServiceQueryMap()
            ).run { settingsResponseMapper.getUserLatestTOSResponse(this) }
    }

    /**
     * Closes whichever body matches the outcome before deciding, so the OkHttp body is released
     * even when this goes on to throw. Every failure is reported with code 0 and one fixed
     * message.
     */
    private fun ensureResponseSuccessful(response: Response<ResponseBody>) {
        if (response.isSuccessful) response.body()?.close()
        else response.errorBody()?.close()

        if (!response.isSuccessful) throw TPApiException(0, "Your request was unsuccessful")
    }

    /**
     * Checks if the current user has free records remaining
     */
    suspend fun getFreeRecordAvailability(): Result<FreeRecordAvailabilityModel> =
        recordsRepository.getFreeRecordAvailability()
            .recoverCatching { exception ->
                throw DomainFailedToExecuteUiCallException(
                    message = exception.message ?: "unknown cause of getFreeRecordAvailability failure",
                    cause = exception
                )
            }

    /**
     * The repository's update result is mapped by the same toShowSentimentDomainOutcome as the
     * getter, so both return matching outcome types.
     */
    suspend fun updateShowSentimentSetting(isEnabled: Boolean): ShowSentimentSettingDomainOutcome {
        val domainOutcome = settingsRepository.updateShowSentimentSetting(isEnabled = isEnabled)
        return settingsDomainMapper.toShowSentimentDomainOutcome(domainOutcome)
    }

    /**
     * Gets the user's show sentiment setting, refreshing it first when [refreshCache] is true.
     */
    suspend fun getShowSentimentSetting(refreshCache: Boolean = false): ShowSentimentSettingDomainOutcome {
        // With the default false, the repository decides whether to refresh. getSubscriptionInfo
        // passes true.
        val dataOutcome = settingsRepository.getShowSentimentSetting(refreshCache)
        return settingsDomainMapper.toShowSentimentDomainOutcome(dataOutcome)
    }

    suspend fun isUserSentimentScanEligible(): Boolean {
        // Reads only the stored subscription, with no network call. Missing info counts as NONE,
        // so the result is true only after getSubscriptionInfo has stored a tier ranked at least
        // PREMIUM.
        val highestTier = prefs.getSubscriptionInfo()?.highestTier ?: SubscriptionTier.NONE
        return (highestTier.ranking >= SubscriptionTier.PREMIUM.ranking)
    }

    suspend fun isCalendarConnectFeatureFlagEnabled(): Boolean {
        // Reads one remote config value with a false default, logs it at debug level, and returns
        // it unchanged.
        val isEnabled = remoteConfigRepository.getBoolean(
            variableHandle = RemoteVariableHandle.ANDROID_CALENDAR_CONNECT,
            defaultValue = false
        )

        Logger.d {
            """
                ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
                🔍 Calendar Connect Feature Flag Check
                RemoteConfig enabled: $isEnabled
                Final result: $isEnabled
                ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
            """.trimIndent()
        }

        return isEnabled
    }

    suspend fun isCoParentRestricted(): CoParentRestrictedDomainOutcome {
        // Both conditions must hold. Because && short-circuits, the FTR flag provider is consulted
        // only when the stored restriction flag is true. Phases below V1_5 skip the network and
        // report not restricted.
        return if (prefs.getIsCoParentRestricted() &&
            ftrFeatureFlagProvider.getValue() >= FtrPhase.V1_5
        ) {
            // Only this branch fetches full user info, and the domain mapper decides the outcome.
            settingsRepository.getFullUserInfo()
                .let(settingsDomainMapper::toCoParentRestrictedDomainOutcome)
        } else {
            CoParentRestrictedDomainOutcome.Success(false)
        }
    }

    /**
     * Returns the provider's value directly.
     */
    suspend fun isSuggestedPaymentRequestFeatureFlagEnabled(): Boolean {
        return suggestedPaymentsEnabledProvider.getValue()
    }

    /**
     * The when is evaluated top to bottom, so the guarded Error branch must come before the plain
     * Error branch. Otherwise connectivity failures would be reported as Unknown instead of
     * NetworkUnavailable.
     */
    suspend fun updatePaymentSuggestions(enabled: Boolean): UpdatePaymentSuggestionDomainOutcome =
        settingsRepository.updatePaymentSuggestions(enabled)
            .let { outcome ->
                when (outcome) {
                    is UpdatePaymentSuggestionsDataOutcome.Success -> UpdatePaymentSuggestionDomainOutcome.Success

                    is UpdatePaymentSuggestionsDataOutcome.Error if outcome.throwable.isCausedByConnectivityIssue() ->
                        UpdatePaymentSuggestionDomainOutcome.Error.NetworkUnavailable

                    is UpdatePaymentSuggestionsDataOutcome.Error -> UpdatePaymentSuggestionDomainOutcome.Error.Unknown(
                        message = outcome.message,
                        throwable = outcome.throwable
                    )
                }
            }

    /**
     * The constant is private, so only the error-code remap in handleChangePasswordResponse reads
     * it.
     */
    companion object {
        /** The error code the API throws when the user's current password is incorrect */
        private const val INCORRECT_CURRENT_PASSWORD_ERROR_CODE = 1
    }
}

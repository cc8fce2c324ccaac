/*
 * Exposes the app's account settings operations (email, name, phone and SMS two-factor, calling
 * permissions, support tickets, password, subscription, biometric token, terms of service) as
 * RxJava Single and Completable streams over two Retrofit APIs. Each operation first subscribes to
 * the connectivity check and only then issues its request, so a failure there ends the stream
 * before any network call is made. Responses are either turned into models by
 * SettingsResponseMapper or reduced to completion after error checking. Some operations also write
 * results back into SharedPrefs or AppSharedPrefs, such as phone number, subscription info, auth
 * and refresh tokens, biometric token and reminder time.
 */
package com.drasatra.tpandroid.settings.service

import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.hilt.annotation.AnonymousRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.utils.completeIfSuccessful
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.models.CallSettings
import com.drasatra.tpandroid.settings.models.MfaSettings
import com.drasatra.tpandroid.settings.network.request.ChangePasswordRequest
import com.drasatra.tpandroid.settings.network.request.ConfirmMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.CoparentCallingReminderRequest
import com.drasatra.tpandroid.settings.network.request.DisableMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.EnableMfaSmsRequest
import com.drasatra.tpandroid.settings.network.request.IssueBiometricTokenRequest
import com.drasatra.tpandroid.settings.network.request.RemovePhoneNumberRequest
import com.drasatra.tpandroid.settings.network.request.SetAllowsVideoCallsRequest
import com.drasatra.tpandroid.settings.service.request.SettingsRequestMapper
import com.drasatra.tpandroid.settings.network.request.VerifyPhoneNumberRequest
import com.drasatra.tpandroid.settings.service.response.ChangePasswordResponse
import com.drasatra.tpandroid.settings.service.response.SettingsResponseMapper
import com.drasatra.tpandroid.settings.utils.SettingsDateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.net.HttpURLConnection
import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import retrofit2.Retrofit

/**
 * Every method builds a new cold stream, so nothing is sent until the caller subscribes, and each
 * subscription repeats the connectivity check and the request.
 */
@Singleton
class SettingsService @Inject constructor(
    private val headerProvider: TPApiHeaderProvider,
    private val prefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs,
    private val connectivityChecker: ConnectivityChecker,
    @AuthEnabledRetrofit authEnabledRetrofit: Retrofit,
    @AnonymousRetrofit anonymousRetrofit: Retrofit
) {
    /**
     * Built on first use from the auth-enabled Retrofit; every method except createAnonymousTicket
     * goes through this API.
     */
    private val settingsApi by lazy {
        authEnabledRetrofit.create(SettingsApi::class.java)
    }

    /**
     * Built on first use from the anonymous Retrofit and used only for tickets sent without a
     * signed-in account.
     */
    private val anonymousSettingsApi by lazy {
        anonymousRetrofit.create(AnonymousSettingsApi::class.java)
    }

    /**
     * The response is passed to checkForErrors, and any exception it throws inside
     * flatMapCompletable becomes the Completable's error rather than escaping to the caller; the
     * same pattern recurs in the methods below.
     */
    fun changeEmailAddress(emailAddress: String) =
        connectivityChecker.isOnlineRx().flatMapCompletable {
            settingsApi.changeEmail(headerProvider.getBackendApiVersionHeader(),
                SettingsRequestMapper.getChangeEmailQueryMap(emailAddress))
                .flatMapCompletable {
                    it.checkForErrors()
                    Completable.complete()
                }
        }

    /**
     * The value emitted by the connectivity check is not read; it only gates and orders the
     * request.
     */
    fun getConsentsUrl() = connectivityChecker.isOnlineRx().flatMap {
        settingsApi.getConsentsUrl(headerProvider.getBackendApiVersionHeader(ApiVersion.V3))
            .map { SettingsResponseMapper.getConsentsUrl(it) }
    }

    fun getCallingTermsOfServiceUrl() = connectivityChecker.isOnlineRx().flatMap {
        settingsApi.getCallingTermsOfService(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            SettingsRequestMapper.getVideoCallingTermsOfServiceQueryMap()
        )
            .map { SettingsResponseMapper.getCallingTermsOfService(it) }
    }

    fun updateRealName(firstName: String, lastName: String) =
        connectivityChecker.isOnlineRx().flatMapCompletable {
            settingsApi.updateRealName(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                SettingsRequestMapper.getSetRealNameQueryMap(firstName, lastName)
            )
                .flatMapCompletable {
                    it.checkForErrors()
                    Completable.complete()
                }
        }

    /**
     * Emits the MFA settings mapped from the confirmation response; the biometrics flag is sent in
     * the request body.
     */
    fun confirmMfaSms(code: String, useBiometrics: Boolean) =
        connectivityChecker.isOnlineRx().flatMap {
            settingsApi.confirmTwoFactor(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                ConfirmMfaSmsRequest(code, useBiometrics)
            )
                .map { SettingsResponseMapper.getMfaSettings(it) }
        }

    /**
     * Maps the response with the same mapper as confirmMfaSms, so both emit the same model type.
     */
    fun disableMfaSms(biometricsEnabled: Boolean) = connectivityChecker.isOnlineRx().flatMap {
        settingsApi.disableTwoFactor(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
            DisableMfaSmsRequest(biometricsEnabled)
        )
            .map(SettingsResponseMapper::getMfaSettings)
    }

    fun confirmVerificationCode(code: String) =
        connectivityChecker.isOnlineRx().flatMapCompletable {
            settingsApi.confirmVerificationCode(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                SettingsRequestMapper.getConfirmVerificationCodeQueryMap(code)
            )
                .flatMapCompletable {
                    it.checkForErrors()
                    Completable.complete()
                }
        }

    /**
     * Passes null as the user id, because this path has no signed-in account to read one from.
     */
    fun createAnonymousTicket(reason: String, category: String, emailAddress: String, fullName: String) =
        connectivityChecker.isOnlineRx().flatMapCompletable {
            anonymousSettingsApi.createAnonymousTicket(
                headerProvider.getBackendApiVersionHeader(),
                SettingsRequestMapper.getCreateTicketRequest(reason, category, null, emailAddress, fullName)
            )
                .flatMapCompletable {
                    it.checkForErrors()
                    Completable.complete()
                }
        }

    /**
     * The account fields are read when the method is called, not on subscription. If any of
     * userId, email or fullName is null, the TPApiException is thrown synchronously from this call
     * with the user-id message, even when only email or name is missing.
     */
    fun createTicket(reason: String, category: String) = prefs.getAccountInfo()?.userId?.let { userId ->
        prefs.getAccountInfo()?.email?.let { email ->
            prefs.getAccountInfo()?.fullName?.let { fullName ->
                connectivityChecker.isOnlineRx().flatMapCompletable {
                    settingsApi.createTicket(
                        headerProvider.getBackendApiVersionHeader(),
                        SettingsRequestMapper.getCreateTicketRequest(reason, category, userId, email, fullName)
                    )
                        .flatMapCompletable {
                            it.checkForErrors()
                            Completable.complete()
                        }
                }
            }
        }
    } ?: throw TPApiException(statusCode = 0, message = "No userID found, unable to submit ticket")

    /**
     * The request body is built once here, so re-subscribing sends the same phone number.
     */
    fun enableSms(phoneNumber: String): Completable {
        val requestBody = EnableMfaSmsRequest(phoneNumber)
        return connectivityChecker.isOnlineRx().flatMapCompletable {
            settingsApi.enableTwoFactor(headerProvider.getBackendApiVersionHeader(), requestBody)
                .flatMapCompletable { response ->
                    response.checkForErrors()
                    // The cached account gets the new phone number only after checkForErrors
                    // passes; if no account is stored, nothing is cached and the Completable still
                    // completes.
                    prefs.getAccountInfo()?.also {
                        it.phoneNumber = phoneNumber
                        prefs.setAccountInfo(it)
                    }
                    Completable.complete()
                }
        }
    }

    /**
     * Emits the server's balance value unchanged, with no mapping.
     */
    fun getCallingBalance(): Single<Int> = connectivityChecker.isOnlineRx().flatMap {
        settingsApi.getCallingBalance(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
    }

    /**
     * Makes two requests in sequence: video settings are fetched only after the phone setting
     * arrives, so an error in the first skips the second. The phone call uses the V1 header and
     * the video call the default header.
     */
    fun getCallSettings(): Single<CallSettings> = connectivityChecker.isOnlineRx().flatMap {
        settingsApi.allowsPhoneCalls(headerProvider.getBackendApiVersionHeader(ApiVersion.V1)).flatMap { allowsPhoneCalls ->
            settingsApi.allowsVideoCalls(headerProvider.getBackendApiVersionHeader()).map { allowsVideoCalls ->
                CallSettings(
                    allowPhoneCalls = allowsPhoneCalls,
                    allowVideoCalls = SettingsResponseMapper.getVideoCallSetting(allowsVideoCalls)
                )
            }
        }
    }

    /**
     * The mapped subscription info is written to prefs before it is emitted, so subscribers and
     * later readers of prefs see the same value.
     */
    fun getSubscriptionInfo() = connectivityChecker.isOnlineRx().flatMap {
            settingsApi.getUserSubscription(headerProvider.getBackendApiVersionHeader(ApiVersion.V3))
                .map { response ->
                    SettingsResponseMapper.getSubscriptionInfo(response).also { prefs.setSubscriptionInfo(it) }
                }
        }

    /**
     * Emits the MFA settings that result after the phone number is removed.
     */
    fun removePhoneNumber(useBiometrics: Boolean) = connectivityChecker.isOnlineRx().flatMap {
            settingsApi.removePhoneNumber(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                RemovePhoneNumberRequest(useBiometrics)
            ).map(SettingsResponseMapper::getMfaSettings)
        }

    fun setPhoneCalls(enabled: Boolean) = connectivityChecker.isOnlineRx().flatMapCompletable {
        settingsApi.setAllowsPhoneCalls(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            SettingsRequestMapper.getSetPhoneCallsQueryMap(enabled)
        )
            .flatMapCompletable {
                it.checkForErrors()
                Completable.complete()
            }
    }

    /**
     * Unlike setPhoneCalls, which sends a query map with the V1 header, this sends a request body
     * with the V2 header.
     */
    fun setVideoCalls(enabled: Boolean) = connectivityChecker.isOnlineRx().flatMapCompletable {
        settingsApi.setAllowsVideoCalls(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            SetAllowsVideoCallsRequest(enabled)
        )
            .flatMapCompletable {
                it.checkForErrors()
                Completable.complete()
            }
    }

    fun verifyPhoneNumber(phoneNumber: String) = connectivityChecker.isOnlineRx().flatMapCompletable {
        settingsApi.verifyPhoneNumber(
            headerProvider.getBackendApiVersionHeader(),
            VerifyPhoneNumberRequest(phoneNumber)
        )
            .flatMapCompletable {
                it.checkForErrors()
                Completable.complete()
            }
    }

    /**
     * The auth token and the biometrics flag are read when this method is called, not when the
     * Completable is subscribed to; a token that is null or blank fails at once, with no
     * connectivity check and no request.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String
    ) : Completable {
        val authToken = prefs.getAuthToken()
        if (authToken.isNullOrBlank()) {
            return Completable.error(
                DomainFailedToExecuteUiCallException("Password change failed due to missing the auth token")
            )
        }

        val requestData = ChangePasswordRequest(
            authToken = authToken,
            currentPassword = currentPassword,
            newPassword = newPassword,
            usesBiometric = appSharedPrefs.isBiometricsEnabled()
        )
        return connectivityChecker.isOnlineRx().flatMapCompletable {
            settingsApi.changePassword(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                requestData
            )
                .flatMapCompletable(::responseToCompletable)
        }
    }

    /**
     * Example: success=false, errorCode=1, errorMessage="Wrong password" gives a UI-shown
     * exception with cause status 303; errorCode=5 with the same message keeps 5; errorCode=5 with
     * a blank message gives the generic text and cause status 5.
     */
    private fun responseToCompletable(response: ChangePasswordResponse) =
        if (response.success) {
            // Tokens are stored before completion is signalled, so a subscriber that reacts to
            // completion already finds the new tokens in prefs.
            updateTokens(response)
            Completable.complete()
        } else {
            val errorMessage = response.errorMessage
            // A blank message or error code 0 gives the generic retry message, and the exception
            // is not marked to be shown in the UI. Only a non-blank message with a non-zero code
            // is shown as the server sent it.
            if (errorMessage.isNullOrBlank() || response.errorCode == 0) {
                Completable.error(
                    DomainFailedToExecuteUiCallException(
                        message = "Unable to complete request, please try again later",
                        cause = TPApiException(response.errorCode, "")
                    )
                )
            } else {
                // An incorrect current password is reported to the UI as HTTP 303
                Completable.error(
                    DomainFailedToExecuteUiCallException(
                        message = errorMessage,
                        cause = TPApiException(if (response.errorCode == INCORRECT_CURRENT_PASSWORD_ERROR_CODE)
                            HttpURLConnection.HTTP_SEE_OTHER
                        else
                            response.errorCode,
                            response.errorMessage
                        ),
                        shouldMessageBeShownInUi = true
                    )
                )
            }
        }

    /**
     * runBlocking makes the prefs updates finish on the calling thread before returning, which
     * blocks whichever Rx thread delivered the response.
     */
    private fun updateTokens(response: ChangePasswordResponse) {
        runBlocking {
            // Logs only whether a refresh token came back, never its value.
            Logger.i {
                "Password updated, refresh token is " + when {
                    response.newRefreshToken?.refreshToken?.isNotBlank() == true -> "present"
                    else -> "missing"
                }
            }

            // A missing refresh token is stored as an empty string, not left unchanged.
            prefs.updateAuthorization(
                authToken = response.newAuthToken,
                refreshToken = response.newRefreshToken?.refreshToken ?: ""
            )

            // The biometric token is replaced only when the response carries one; otherwise the
            // stored one is left as it is.
            response.newBiometricToken?.let {
                appSharedPrefs.updateBiometricToken(it.token, it.expiration)
            }
        }
    }

    /**
     * Same error-check-then-complete pattern; the boolean is mapped into the request by
     * SettingsRequestMapper.
     */
    fun updateAllowNewMessageEmails(update: Boolean) =
        connectivityChecker.isOnlineRx().flatMapCompletable {
            settingsApi.updateSendNewMessageEmails(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                SettingsRequestMapper.setUpdateAllowNewMessageEmails(update)
            )
                .flatMapCompletable {
                    it.checkForErrors()
                    Completable.complete()
                }
        }

    fun getCoparentCallingSettings() = connectivityChecker.isOnlineRx().flatMap {
        settingsApi.getCoparentCallingSettings(headerProvider.getBackendApiVersionHeader())
            .map { SettingsResponseMapper.getCoparentCallSettings(it) }
    }

    /**
     * The reminder time is checked when this method is called, not when it is subscribed to; if it
     * is not expired, the error is returned with no network call.
     */
    fun sendCoparentCallingReminder() = when {
        SettingsDateTimeUtils.isReminderExpired(prefs.getCoparentCallingReminder()) ->
            connectivityChecker.isOnlineRx()
                .flatMapCompletable {
                    settingsApi.getCoparentCallingSettings(headerProvider.getBackendApiVersionHeader())
                        .flatMapCompletable {
                            it.checkForErrors()
                            // The flags are inverted so the reminder asks only for what the
                            // co-parent has not enabled. Example: phone calls allowed and video
                            // not gives requestPhoneCalling=false and requestVideoCalling=true.
                            val allowsPhoneCalls = !it.allowsPhoneCalls
                            val allowsVideoCalls = !it.allowsVideoCalls
                            if (allowsPhoneCalls || allowsVideoCalls) {
                                settingsApi.sendCoparentCallingReminder(
                                    headerProvider.getBackendApiVersionHeader(),
                                    CoparentCallingReminderRequest(
                                        requestVideoCalling = allowsVideoCalls,
                                        requestPhoneCalling = allowsPhoneCalls
                                    )
                                ).flatMapCompletable {
                                    // The reminder time is saved only on a successful response, so
                                    // a failed send does not start the waiting period again.
                                    if (it.isSuccessful) {
                                        prefs.setCoparentCallingReminder(Instant.now().toEpochMilli())
                                    }
                                    it.completeIfSuccessful()
                                }
                            } else {
                                // Thrown inside the mapper, so it reaches the subscriber as the
                                // Completable's error when both kinds of call are already allowed.
                                throw TPApiException(statusCode = 0, message = "Coparent has phone calls and video calls enabled!")
                            }
                        }
                }
        else -> Completable.error(TPApiException(statusCode = 0, message = "Co-parent has been reminded recently"))
    }

    /**
     * The refresh token is read when the inner lambda runs, after the connectivity check; if it is
     * null, the resulting NullPointerException becomes the Completable's error.
     */
    fun issueBiometricToken(): Completable = connectivityChecker.isOnlineRx()
        .flatMapCompletable {
            settingsApi.issueBiometricToken(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                IssueBiometricTokenRequest(prefs.getRefreshToken()!!)
            ).flatMapCompletable {
                it.checkForErrors()
                val token = it.biometricToken?.token
                val expiration = it.biometricToken?.expiration
                // A response missing either the token or its expiration is reported as a
                // TPApiException with status 300, and nothing is stored.
                if (token == null || expiration == null) {
                    Completable.error(
                        TPApiException(
                            message = "Unable to parse response from issuing a new biometric token",
                            statusCode = HttpURLConnection.HTTP_MULT_CHOICE
                        )
                    )
                } else {
                    // Blocks until the token and expiration are saved, so completion means they
                    // are already stored.
                    runBlocking {
                        appSharedPrefs.updateBiometricToken(token, expiration)
                    }
                    Completable.complete()
                }
            }
        }

    /**
     * Completion depends only on completeIfSuccessful; checkForErrors is not called on this
     * response.
     */
    fun acceptCallingTermsOfService(id: Int): Completable = connectivityChecker.isOnlineRx()
        .flatMapCompletable {
            settingsApi.acceptTermsOfService(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                SettingsRequestMapper.acceptCallingTermsOfServiceQueryMap(id)
            )
                .flatMapCompletable { it.completeIfSuccessful() }
        }

    /**
     * Sends the same query map as getCallingTermsOfServiceUrl and emits the mapped acceptance
     * flag.
     */
    fun hasUserAcceptedLatestTOS(): Single<Boolean> = connectivityChecker.isOnlineRx().flatMap {
        settingsApi.hasUserAcceptedLatest(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            SettingsRequestMapper.getVideoCallingTermsOfServiceQueryMap()
        ).map { SettingsResponseMapper.getUserLatestTOSResponse(it) }
    }

    /**
     * Holds the backend error code that responseToCompletable turns into HTTP 303 for the UI.
     */
    companion object {
        // Backend error code for an incorrect current password
        private const val INCORRECT_CURRENT_PASSWORD_ERROR_CODE = 1
    }
}

/*
 * Wraps FirebaseRegistrationApi with login checks and an hourly throttle on fetching the Firebase
 * auth token. Each method starts from TPNetworkService.isLoggedIn. Register and unregister post
 * the device token and check the BaseResponse, while the token fetch saves the token in
 * SharedPrefs. The throttle's retry time is kept in SharedPrefs; getRetryTimeString writes it and
 * shouldRetry reads it.
 */
package com.drasatra.tpandroid.core.networking.firebase

import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.requests.RegisterDeviceTokenRequest
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Singleton

/*
            Service to interplay with registration of device firebase tokens.
 */
@Singleton
class FirebaseRegistrationService @Inject constructor(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    private val prefs: SharedPrefs
) {

    private val firebaseRegistrationApi: FirebaseRegistrationApi =
        networkService.retrofit.create(FirebaseRegistrationApi::class.java)

    fun issueFirebaseAuthToken(): Single<String> {
        if (!shouldRetry(prefs.firebaseAuthTokenRetryTime)) {
            Logger.w {
                "Firebase authentication retry time not yet expired"
            }
            // While throttled, callers get an empty string instead of an error, and the last
            // stored token stays in prefs.firebaseAuthToken.
            return Single.just("")
        }
        return networkService.isLoggedIn().flatMap { isLoggedIn ->
            if (!isLoggedIn) {
                // Unlike register and unregister, a logged-out user is an error here.
                return@flatMap Single.error(TPApiException(0, "Unable to retrieve auth token, not logged in"))
            }
            firebaseRegistrationApi.getFirebaseAuthToken(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
                .map {
                    // The retry time is written before the empty check, so an empty token response
                    // also blocks new fetches for an hour. A failed request never reaches this map
                    // and leaves the retry time unchanged.
                    prefs.setFirebaseAuthTokenRetryTime(getRetryTimeString())
                    if (it.firebaseToken.isNullOrEmpty()) {
                        throw TPApiException(0, "Unable to retrieve firebase auth token from response")
                    }
                    prefs.firebaseAuthToken = it.firebaseToken
                    return@map it.firebaseToken
                }
        }
    }

    fun registerFirebaseToken(token: String): Completable {
        // Completes without any request when logged out; otherwise posts the token with the V2
        // version header.
        return networkService.isLoggedIn().flatMapCompletable { isLoggedIn ->
            if (!isLoggedIn) return@flatMapCompletable Completable.complete()
            return@flatMapCompletable firebaseRegistrationApi.registerDeviceToken(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                RegisterDeviceTokenRequest(token)
            ).flatMapCompletable {
                // Any exception thrown by checkForErrors becomes the Completable's error.
                it.checkForErrors()
                Completable.complete()
            }
        }
    }

    fun unregisterFirebaseToken(token: String): Completable {
        // Same flow as registration, but the header uses the provider's default API version.
        return networkService.isLoggedIn().flatMapCompletable { isLoggedIn ->
            if (!isLoggedIn) return@flatMapCompletable Completable.complete()
            return@flatMapCompletable firebaseRegistrationApi.unregisterDeviceToken(
                headerProvider.getBackendApiVersionHeader(),
                RegisterDeviceTokenRequest(token)
            ).flatMapCompletable {
                it.checkForErrors()
                Completable.complete()
            }
        }
    }

    private fun shouldRetry(retryTime: String?): Boolean {
        if (retryTime == null) {
            return true
        }
        // Expects the format written by getRetryTimeString. An unparsable stored value throws
        // here, synchronously from issueFirebaseAuthToken.
        val newDateTime = LocalDateTime.parse(retryTime)
        // Example: a fetch at 10:00 stores 11:00, so a call at 10:30 is skipped and a call at
        // 11:05 goes through.
        return newDateTime.isBefore(LocalDateTime.now())
    }

    internal fun getRetryTimeString(): String {
        // Local time without an offset, formatted by toString so that LocalDateTime.parse can read
        // it back.
        return LocalDateTime.now().let {
            it.plusHours(1)
                .toString()
        }
    }
}

/*
 * Keeps the app signed in to Firebase with a custom token issued by the backend, and publishes
 * whether a Firebase user exists as a state flow. On construction it mirrors Firebase auth state
 * into that flow and starts a sign-in if there is no current user. A sign-in first tries the
 * stored token. If that fails, the stored token is cleared and a new one is fetched, and fetches
 * after a failure are limited by a stored retry time one hour ahead. All work runs in the app
 * scope, and token fetching runs on the injected dispatcher.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@Singleton
class FirebaseAuthCoordinator @Inject constructor(
    private val appScope: CoroutineScope,
    @MainDispatcher private val dispatcher: CoroutineDispatcher,
    private val sharedPrefs: SharedPrefs,
    private val connectivityChecker: ConnectivityChecker,
    private val headerProvider: TPApiHeaderProvider,
    private val firebaseAuthTokenRepository: FirebaseAuthTokenRepository,
    private val firebaseRegistrationApi: SuspendLazy<FirebaseRegistrationApi>,
) {
    /**
     * Stays false until the auth listener reports, and only that listener writes it.
     */
    private val _authenticated = MutableStateFlow(false)
    val authenticated: StateFlow<Boolean> = _authenticated.asStateFlow()

    init {
        Firebase.auth.addAuthStateListener { auth ->
            _authenticated.value = auth.currentUser != null
        }

        // Runs after the listener is registered, so a sign-in started here shows up in the flow.
        ensureAuthenticated()
    }

    private fun ensureAuthenticated() {
        if (Firebase.auth.currentUser != null) return
        startAuthentication()
    }

    fun signOut() {
        Firebase.auth.signOut()
    }

    fun reauthenticateAfterLogin() {
        appScope.launch {
            // Signs out any existing user so the new sign-in replaces the session of the previous
            // login.
            if (Firebase.auth.currentUser != null) {
                signOut()
            }

            startAuthentication()
        }
    }

    private fun startAuthentication() {
        appScope.launch {
            val user = sharedPrefs.getUnmatchedUser()
            // With no stored user id, no sign-in is attempted.
            if (user?.userId == null) return@launch

            // The stored token is tried first; with none, a new token is fetched without checking
            // the retry time.
            firebaseAuthTokenRepository.getFirebaseAuthToken()?.let {
                authenticate(it)
            } ?: retrieveNewAuthToken(checkForExpiration = false)
        }
    }

    private suspend fun authenticate(firebaseAuthToken: String) {
        when {
            // Also reached when issueFirebaseAuthToken returns an empty string because the retry
            // window is still open, which ends the chain instead of looping.
            firebaseAuthToken.isEmpty() -> {
                Logger.d(TAG) {
                    "FB token is empty upon authentication. No RTDB observance will be set up."
                }
            }

            else -> {
                try {
                    Firebase.auth.signInWithCustomToken(firebaseAuthToken).await()
                } catch (e: Exception) {
                    // Rethrown so that coroutine cancellation is not handled as a sign-in failure.
                    if (e is CancellationException) throw e
                    Logger.w(TAG, e) { "Failed to authenticate with FB" }
                    // Clear the stored token so a new one is retrieved right away
                    firebaseAuthTokenRepository.setFirebaseAuthToken(null)
                    // Trace: the stored token fails, so a token is fetched and the retry time is
                    // set one hour ahead. If that new token also fails, the next fetch sees an
                    // unexpired retry time, gets an empty string, and stops.
                    retrieveNewAuthToken(checkForExpiration = true)
                }
            }
        }
    }

    private suspend fun retrieveNewAuthToken(checkForExpiration: Boolean) {
        val firebaseToken = try {
            issueFirebaseAuthToken(checkForExpiration)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.w(TAG, e) { "Failed to retrieve FB token" }
            // The failure is only logged, and no further attempt is scheduled here.
            return
        }
        firebaseToken?.let { authenticate(it) }
    }

    private suspend fun issueFirebaseAuthToken(
        checkForExpiration: Boolean,
    ): String? = withContext(dispatcher) {
        val retryTime = firebaseAuthTokenRepository.getFirebaseAuthTokenRetryTime()
        if (checkForExpiration && !shouldRetry(retryTime)) {
            Logger.w { "Firebase authentication retry time not yet expired" }
            return@withContext ""
        }

        connectivityChecker.isOnlineAsync()
        val api = firebaseRegistrationApi.get()
        val response = api.getFirebaseAuthToken(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))

        // The retry time is saved before the token is checked, so a blank response also starts the
        // one-hour window.
        firebaseAuthTokenRepository.setFirebaseAuthTokenRetryTime(getRetryTimeString())

        val firebaseToken = response.firebaseToken
        if (firebaseToken.isNullOrBlank()) {
            // Throws IllegalStateException, which retrieveNewAuthToken catches and logs.
            error("Failed to retrieve FB token, result is ${response.firebaseToken}")
        }

        firebaseAuthTokenRepository.setFirebaseAuthToken(firebaseToken)
        response.firebaseToken
    }

    private fun shouldRetry(retryTime: String?): Boolean {
        if (retryTime == null) return true
        // Compares against the ISO string from getRetryTimeString: a value saved at 10:00 holds
        // 11:00, so this returns false at 10:30 and true at 11:01.
        return LocalDateTime.parse(retryTime).isBefore(LocalDateTime.now())
    }

    private fun getRetryTimeString(): String = LocalDateTime.now().plusHours(1).toString()

    private companion object {
        private const val TAG = "FBAuthCoordinator"
    }
}

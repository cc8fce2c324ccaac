/*
 * Keeps the auth and refresh tokens in SharedPrefs and renews the access token through
 * RefreshAccessTokenApi. refreshAccessToken puts a retry loop under one 30-second timeout. The
 * loop calls tryToRefreshAccessToken, which turns bad responses and HTTP 401 into
 * InvalidRefreshTokenException, and it waits between attempts using delays taken from Backoff.
 * Failures come back as Result values, not as thrown exceptions.
 */
package com.drasatra.tpandroid.core.networking.repository

import com.drasatra.tpandroid.core.networking.api.RefreshAccessTokenApi
import com.drasatra.tpandroid.core.networking.response.AuthTokenUpdateResponse
import com.drasatra.tpandroid.core.networking.utils.Backoff
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.exceptions.InvalidRefreshTokenException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException

class AccessTokenRepository @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val refreshAccessTokenApi: RefreshAccessTokenApi,
    private val backoff: Backoff
) {
    /**
     * Null when SharedPrefs returns no unmatched user.
     */
    fun getUserId() = sharedPrefs.getUnmatchedUser()?.userId

    fun getAuthToken() = sharedPrefs.getAuthToken()

    fun getRefreshToken() = sharedPrefs.getRefreshToken()

    suspend fun revokeAccessToken() {
        sharedPrefs.revokeAccessToken()
    }

    suspend fun revokeAuthorization() {
        sharedPrefs.revokeAuthorization()
    }

    suspend fun updateAuthorization(newAuthToken: String, newRefreshToken: String?) {
        // A null refresh token is stored as an empty string.
        sharedPrefs.updateAuthorization(newAuthToken, newRefreshToken.orEmpty())
    }

    suspend fun refreshAccessToken(userId: Int, refreshToken: String, accessToken: String?): Result<AuthTokenUpdateResponse> {
        return try {
            // The timeout covers every attempt and wait together. After 30 seconds the running
            // call or delay is cancelled and the timeout is returned as a failure.
            withTimeout(MAX_RETRIES_TIMEOUT_MILLIS) {
                refreshAccessTokenWithRetries(userId, refreshToken, accessToken)
            }
        } catch (e: TimeoutCancellationException) {
            Logger.i(throwable = e) { "Refresh access token call exceeded timeout" }
            Result.failure(e)
        }
    }

    private suspend fun refreshAccessTokenWithRetries(
        userId: Int,
        refreshToken: String,
        accessToken: String?
    ): Result<AuthTokenUpdateResponse> {
        // The delays come from a Backoff sequence built from a 1-second median first delay and the
        // retry limit. Once the iterator runs out, no more attempts are made.
        val retryDelayStrategy = backoff.decorrelatedJitterBackoffV2(
            MEDIAN_FIRST_RETRY_DELAY,
            MAX_RETRIES_NUMBER
        ).iterator()
        var canRetry = false
        var result: Result<AuthTokenUpdateResponse>
        do {
            result = tryToRefreshAccessToken(userId, refreshToken, accessToken)
            val error = result.exceptionOrNull()
            // For example, an IOException while delays remain waits and loops again. A 500
            // HttpException, or a 401 that has already become an InvalidRefreshTokenException,
            // ends the loop with that failure.
            if (error != null) {
                // HTTP errors and rejected refresh tokens are not retried
                canRetry = error !is HttpException && error !is InvalidRefreshTokenException &&
                    retryDelayStrategy.hasNext()
                if (canRetry) {
                    val retryDelay = retryDelayStrategy.next()
                    Logger.v { "Start waiting $retryDelay millis to retry refresh access token call" }
                    delay(retryDelay)
                    Logger.v { "Waiting for $retryDelay millis ended" }
                } else {
                    Logger.v(throwable = error) { "Failure is not retryable" }
                }
            }
        } while (result.isFailure && canRetry)
        return result
    }

    private suspend fun tryToRefreshAccessToken(
        userId: Int,
        refreshToken: String,
        accessToken: String?
    ): Result<AuthTokenUpdateResponse> {
        return runCatching {
            refreshAccessTokenApi.refreshAccessToken(
                userId = userId.toString(), refreshToken = refreshToken, accessToken = accessToken
            ).apply {
                when {
                    !success -> throw InvalidRefreshTokenException(toString())
                    authToken.isBlank() -> throw InvalidRefreshTokenException(toString())
                    // A missing refresh token only logs a warning, and the response is still
                    // returned as a success.
                    this.refreshToken == null ->
                        Logger.w(throwable = IllegalStateException("Token/Refresh successfully responds but refresh token is null")) {
                            "Failed to retrieve refresh token"
                        }
                }
            }
        }.recoverCatching { exception: Throwable ->
            throw when {
                // Only a 401 is recast as a rejected refresh token, which stops the retry loop.
                // Any other error is rethrown unchanged, so the Result stays failed.
                exception is HttpException && exception.code() == 401 -> {
                    InvalidRefreshTokenException("", exception)
                }

                else -> {
                    exception
                }
            }
        }
    }

    /**
     * The values are a 1-second median first delay, a retry count of 5 passed to Backoff, and a
     * 30,000 ms cap on the whole refresh.
     */
    companion object {
        private val MEDIAN_FIRST_RETRY_DELAY: Duration = 1.toDuration(DurationUnit.SECONDS)
        private const val MAX_RETRIES_NUMBER = 5
        private const val MAX_RETRIES_TIMEOUT_MILLIS = 30_000L
    }
}

/*
 * Holds the stored user id and tokens by delegating to shared preferences, and refreshes the
 * access token through the API. A refresh call flows from refreshAccessToken into a retry loop,
 * which calls tryToRefreshAccessToken once per attempt and waits between attempts using delays
 * drawn from the backoff sequence. Every outcome, including timeouts, HTTP errors and invalid
 * tokens, is returned as a Result instead of being thrown. Callers then decide whether to store
 * the new tokens with updateAuthorization or revoke them.
 */
package com.drasatra.tpandroid.core.networking.repository

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.networking.api.AnonymousTokenApi
import com.drasatra.tpandroid.core.networking.response.AuthTokenUpdateResponse
import com.drasatra.tpandroid.core.networking.utils.Backoff
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.exceptions.InvalidRefreshTokenException
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException

internal class AnonymousTokenRepository @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val refreshAccessTokenApi: AnonymousTokenApi,
    private val backoff: Backoff,
) {
    companion object {
        /**
         * Median delay before the first retry; the backoff sequence derives the later delays from
         * it.
         */
        private val MEDIAN_FIRST_RETRY_DELAY = 1.seconds
        private const val MAX_RETRIES_NUMBER = 5
        private const val MAX_RETRIES_TIMEOUT_MILLIS = 30000L
    }

    suspend fun getUserId(): Int? = sharedPrefs.getUnmatchedUser()?.userId

    suspend fun getAuthToken(): String? = sharedPrefs.getAuthToken()

    suspend fun getRefreshToken(): String? = sharedPrefs.getRefreshToken()

    suspend fun revokeAccessToken() = sharedPrefs.revokeAccessToken()

    suspend fun revokeAuthorization() = sharedPrefs.revokeAuthorization()

    suspend fun updateAuthorization(
        newAuthToken: String?,
        newRefreshToken: String?,
    ) = sharedPrefs.updateAuthorization(
        authToken = newAuthToken.orEmpty(),
        refreshToken = newRefreshToken.orEmpty(),
    )

    /**
     * The whole retry loop, including its delays, must finish within 30 seconds. When that
     * expires, withTimeout cancels the loop and the timeout is turned into a failed Result rather
     * than propagated.
     */
    suspend fun refreshAccessToken(
        userId: Int,
        refreshToken: String,
        accessToken: String?,
    ): Result<AuthTokenUpdateResponse> = try {
        withTimeout(MAX_RETRIES_TIMEOUT_MILLIS.milliseconds) {
            refreshAccessTokenWithRetries(
                userId = userId,
                refreshToken = refreshToken,
                accessToken = accessToken,
            )
        }
    } catch (e: TimeoutCancellationException) {
        Logger.i(throwable = e) { "Refresh access token call exceeded timeout" }
        Result.failure(e)
    }

    private suspend fun refreshAccessTokenWithRetries(
        userId: Int,
        refreshToken: String,
        accessToken: String?,
    ): Result<AuthTokenUpdateResponse> {
        var shouldRetry: Boolean
        var response: Result<AuthTokenUpdateResponse>
        // One iterator serves every loop pass, so each retry takes the next delay in the sequence.
        // Once it has no more values, the loop ends and the last failure is returned.
        val backoffSequence = backoff
            .decorrelatedJitterBackoffV2(MEDIAN_FIRST_RETRY_DELAY, MAX_RETRIES_NUMBER)
            .iterator()

        do {
            response = tryToRefreshAccessToken(
                userId = userId,
                refreshToken = refreshToken,
                accessToken = accessToken,
            )

            val exception = response.exceptionOrNull()
            if (exception != null) {
                // Only failures other than HTTP errors and invalid refresh tokens, such as network
                // exceptions, lead to another attempt. A 401 arrives here already mapped to
                // InvalidRefreshTokenException.
                shouldRetry = when (exception) {
                    // If server responded with HTTP error, don't retry
                    is HttpException -> false
                    // If refresh token is invalid, don't retry
                    is InvalidRefreshTokenException -> false
                    // Otherwise, retry
                    else -> true
                } && backoffSequence.hasNext()

                if (shouldRetry) {
                    val delayDuration = backoffSequence.next()
                    Logger.v { "Start waiting $delayDuration millis to retry refresh access token call" }
                    delay(delayDuration)
                    Logger.v { "Waiting for $delayDuration millis ended" }
                } else {
                    Logger.v(throwable = exception) { "Failure is not retryable" }
                }
            } else {
                shouldRetry = false
            }
        } while (shouldRetry)

        return response
    }

    private suspend fun tryToRefreshAccessToken(
        userId: Int,
        refreshToken: String,
        accessToken: String?,
    ): Result<AuthTokenUpdateResponse> {
        try {
            val response = refreshAccessTokenApi.refreshAccessToken(
                userId.toString(),
                refreshToken,
                accessToken,
            )

            // A response counts as success only if the server flag is set and the auth token is
            // non-blank. A missing refresh token is logged but the response is still accepted.
            return if (response.success && response.authToken.isNotBlank()) {
                if (response.refreshToken == null) {
                    val exception =
                        IllegalStateException("Token/Refresh successfully responds but refresh token is null")
                    Logger.w(
                        throwable = exception
                    ) { "Failed to retrieve refresh token" }
                }
                Result.success(response)
            } else {
                Result.failure(InvalidRefreshTokenException("$response"))
            }
        } catch (e: HttpException) {
            // A 401 means the refresh token was rejected, so it becomes
            // InvalidRefreshTokenException; other status codes stay HttpException, and neither is
            // retried.
            val refreshedException = if (e.code() == 401) {
                InvalidRefreshTokenException("", e)
            } else {
                e
            }
            return Result.failure(refreshedException)
        } catch (t: Throwable) {
            return Result.failure(t)
        }
    }
}

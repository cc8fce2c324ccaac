/*
 * Decides how each outgoing request is authorized. It reads the saved user id and tokens from
 * TokenRepository and reuses the access token while it is unexpired. Otherwise it refreshes the
 * token through the repository, under one Mutex, so that concurrent requests refresh one at a
 * time. Refresh outcomes are stored back with updateAuthorization and reported to
 * onRefreshTokenUpdate as true or false. An invalid refresh token, or a 403 reported to
 * onResponseError, raises a forced logout through ForceLogoutSignal, while a 401 only revokes the
 * stored access token.
 */
package com.drasatra.mobile.core.networking.ktor.domain.auth

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.mobile.core.networking.ktor.domain.auth.model.AuthTokenUpdate
import com.drasatra.mobile.core.networking.ktor.domain.auth.model.RequestAuthorization
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Provides data on Access Token and Refresh Token.
 * The main purpose is to, when needed, refresh the access token.
 * [getRequestAuthorization] provides data for authorizing a new request,
 * possibly refreshing a current Access Token.*/
class AccessTokenManager(
    private val tokenRepository: TokenRepository,
    private val forceLogoutSignal: ForceLogoutSignal,
    private val onRefreshTokenUpdate: (isNewTokenFetched: Boolean) -> Unit,
) {

    //To avoid concurrency due to there can be multiple Refresh calls from different request coroutine executions
    private val accessTokenRefreshMutex = Mutex()

    /**
     * With no saved user id this returns canProceed=false without reading any token.
     * forceRefresh=true skips the expiry check, so a refresh is attempted even while the saved
     * token is still valid.
     */
    suspend fun getRequestAuthorization(
        requestPath: String,
        forceRefresh: Boolean,
    ): RequestAuthorization {
        val userId = tokenRepository.getUserId()
        if (userId == null) {
            Logger.i { "No currently saved userId for (forced=$forceRefresh): $requestPath" }
            return RequestAuthorization(shouldRefreshAtUponUnauthError = false)
        }

        //To avoid concurrency
        accessTokenRefreshMutex.withLock {
            // Tokens are read inside the lock, so a coroutine that waited behind another's refresh
            // sees the tokens that refresh stored and can reuse them instead of refreshing again.
            val authToken = tokenRepository.getAuthToken()
            val refreshToken = tokenRepository.getRefreshToken()
            if (authToken != null && !JwtExpirationChecker.isTokenExpired(authToken) && !forceRefresh){
                Logger.v { "For $requestPath, use the saved access token" }
                return RequestAuthorization(token = authToken, shouldRefreshAtUponUnauthError = true)
            }

            // Reached when the access token is missing, expired or force-refreshed, and the
            // refresh still runs while the lock is held.
            return attemptToRefreshAccessToken(userId, refreshToken, authToken, requestPath)
        }
    }

    private suspend fun attemptToRefreshAccessToken(
        userId: Int,
        refreshToken: String?,
        accessToken: String?,
        requestPath: String,
    ): RequestAuthorization {
        // Without a refresh token no refresh call is made and the request is told not to proceed.
        if (refreshToken.isNullOrBlank()) {
            Logger.i { "No refresh token for $requestPath" }
            return RequestAuthorization(shouldRefreshAtUponUnauthError = false)
        }

        val authTokenUpdateResult = refreshAccessToken(userId, refreshToken, accessToken)

        if (authTokenUpdateResult.isFailure) {
            val error = authTokenUpdateResult.exceptionOrNull()
            Logger.i(throwable = error) {
                "Access token refresh failed, won't add one to authorize request $requestPath"
            }
            // Only InvalidRefreshTokenException ends the session. The logout check runs before
            // revokeAuthorization because emitForcedLogoutIfNeeded emits only while a refresh
            // token is still stored. Any other failure lets the request proceed without an access
            // token.
            when (error) {
                is InvalidRefreshTokenException -> {
                    emitForcedLogoutIfNeeded("Access Token refresh failed; path: $requestPath")
                    tokenRepository.revokeAuthorization()
                    onRefreshTokenUpdate(false)
                    return RequestAuthorization(shouldRefreshAtUponUnauthError = false)
                }
                else -> {
                    onRefreshTokenUpdate(false)
                    return RequestAuthorization(shouldRefreshAtUponUnauthError = true)
                }
            }
        }

        val authTokenUpdate = authTokenUpdateResult.getOrNull()

        // A successful update with missing fields is stored as empty strings. For example, an
        // update carrying an auth token but no refresh token saves the new access token alongside
        // an empty refresh token.
        val authToken = authTokenUpdate?.authToken ?: ""
        val newRefreshToken = authTokenUpdate?.refreshToken?.refreshToken ?: ""

        Logger.v {
            """
                        For $requestPath, token update:
                        auth: ${if (authToken.isEmpty()) "empty" else "received"};
                        refresh: ${if (newRefreshToken.isEmpty()) "empty" else "received"}.
                    """.trimIndent()
        }
        tokenRepository.updateAuthorization(authToken, newRefreshToken)
        onRefreshTokenUpdate(true)
        return RequestAuthorization(token = authToken, shouldRefreshAtUponUnauthError = true, isTokenUpdated = true)
    }


    private suspend fun refreshAccessToken(
        userId: Int,
        refreshToken: String,
        authToken: String?,
    ): Result<AuthTokenUpdate> {
        return tokenRepository.refreshAccessToken(userId, refreshToken, authToken)
    }

    private suspend fun emitForcedLogoutIfNeeded(detectedCause: String) {
        val refreshToken = tokenRepository.getRefreshToken()
        val hasRefreshToken = !refreshToken.isNullOrBlank()
        val hasPendingLogoutSignal = forceLogoutSignal.hasPendingLogout
        // A forced logout is emitted only when a refresh token is still present and none is
        // pending. A second trigger while one is pending, or one arriving after the tokens were
        // revoked, is only logged.
        if (hasRefreshToken && !hasPendingLogoutSignal) {
            Logger.i { "$detectedCause. Logging out." }
            forceLogoutSignal.emit(detectedCause)
        } else {
            Logger.i {
                """
                    Skip triggering redundant forced logout although:
                    $detectedCause. The refresh token is ${
                        if (hasRefreshToken) "available" else "cleared already"
                    }, 
                    and no pending logout events: ${!hasPendingLogoutSignal}.
                """.trimIndent()
            }
        }
    }

    suspend fun onResponseError(code: Int, requestPath: String) {
        when(code) {
            // A 401 clears just the access token and runs outside the refresh lock. Status codes
            // other than 401 and 403 are ignored.
            HttpStatusCode.Unauthorized.value -> {
                tokenRepository.revokeAccessToken()
                Logger.i { "Intercepted service response with 401 status from $requestPath, cleared Access token" }
            }
            HttpStatusCode.Forbidden.value -> {
                /*User subscription has expired.*/
                Logger.i { "User subscription has expired per $requestPath. Logging out." }
                // A 403 requests a logout but leaves the stored tokens untouched here.
                emitForcedLogoutIfNeeded("User subscription has expired per $requestPath")
            }
        }
    }

}

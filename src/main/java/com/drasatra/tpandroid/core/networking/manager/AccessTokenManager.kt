/*
 * Supplies request authorization for network calls, reusing the saved JWT access token or
 * refreshing it through the repository when it is missing, near expiry or a refresh is forced.
 * getRequestAuthorization reads the stored tokens and picks a path under a shared mutex, so only
 * one refresh runs at a time. Refresh failures caused by an invalid refresh token clear stored
 * authorization and may raise a forced-logout event through the shared flow. onResponseError
 * reacts to 401 by dropping the access token and to 403 by requesting a forced logout.
 */
package com.drasatra.tpandroid.core.networking.manager

import com.auth0.android.jwt.JWT
import com.drasatra.tpandroid.core.networking.hilt.annotation.ForceLogoutEventsEmitter
import com.drasatra.tpandroid.core.networking.models.AuthTokenUpdate
import com.drasatra.tpandroid.core.networking.models.RequestAuthorization
import com.drasatra.tpandroid.core.networking.repository.AccessTokenRepository
import com.drasatra.tpandroid.utilities.exceptions.InvalidRefreshTokenException
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AccessTokenManager @Inject constructor(
    private val accessTokenRepository: AccessTokenRepository,
    @ForceLogoutEventsEmitter private val forceLogoutEvents: MutableStateFlow<LiveEvent<Unit>>
) {
    /**
     * Shared by all callers; tokens are read inside the lock, so a caller queued behind a refresh
     * sees the newly stored token instead of refreshing again.
     */
    private val accessTokenRefreshMutex = Mutex()
    suspend fun getRequestAuthorization(
        requestPath: String,
        forceRefresh : Boolean
    ): RequestAuthorization {
        // Without a saved user id no refresh is attempted and the request goes out unauthorized,
        // before any lock is taken.
        val userId = accessTokenRepository.getUserId() ?: run {
            Logger.i { "No currently saved userId for (forced=$forceRefresh): $requestPath" }
            return RequestAuthorization(authorized = false)
        }

        return accessTokenRefreshMutex.withLock {
            val accessToken = accessTokenRepository.getAuthToken()
            val refreshToken = accessTokenRepository.getRefreshToken()
            // The saved token is reused only when present, not expired per the JWT check with a
            // 60-second leeway, and no refresh is forced; otherwise it falls through to a refresh.
            if (accessToken != null && !accessToken.isExpired(ACCESS_TOKEN_EXPIRATION_LEEWAY_SECONDS) && !forceRefresh) {
                Logger.v { "For $requestPath, use the saved access token" }
                RequestAuthorization(accessToken, authorized = true)
            } else {
                attemptToRefreshAccessToken(userId, refreshToken, accessToken, requestPath)
            }
        }
    }

    private suspend fun attemptToRefreshAccessToken(
        userId: Int,
        refreshToken: String?,
        accessToken: String?,
        requestPath: String,
    ): RequestAuthorization =
        if (refreshToken.isNullOrBlank()) {
            Logger.i { "No refresh token for $requestPath" }
            RequestAuthorization(authorized = false)
        } else {
            val authTokenUpdate = refreshAccessToken(userId, refreshToken, accessToken)
                .onFailure { error ->
                    Logger.i(throwable = error) { "Access token refresh failed, won't add one to authorize request $requestPath" }
                    // Only InvalidRefreshTokenException counts as unrecoverable; any other failure
                    // still returns authorized = true but without a token.
                    val authorizedButCannotRefreshAccessToken = error is InvalidRefreshTokenException
                    if (authorizedButCannotRefreshAccessToken) {
                        // Runs before revokeAuthorization, so the refresh-token check inside still
                        // sees the stored token.
                        emitForcedLogoutIfNeeded("Access Token refresh failed; path: $requestPath")
                        accessTokenRepository.revokeAuthorization()
                    }
                    Breadcrumb.refreshAccessTokenFailure()
                    // Non-local return from attemptToRefreshAccessToken, since onFailure is
                    // inline; the success path below runs only on success.
                    return RequestAuthorization(authorized = !authorizedButCannotRefreshAccessToken)
                }
                .getOrNull()
            // Missing fields in the update become empty strings, which are stored and returned as
            // they are.
            val authToken = authTokenUpdate?.authToken.orEmpty()
            val refreshedAuthToken = authTokenUpdate?.refreshToken?.refreshToken.orEmpty()
            // Token values are not logged, only whether they were received
            Logger.v {
                """
                    For $requestPath, token update:
                    auth: ${if (authToken.isEmpty()) "empty" else "received"};
                    refresh: ${if (refreshedAuthToken.isEmpty()) "empty" else "received"}.
                """.trimIndent()
            }
            // Persists both tokens so later calls inside the mutex reuse them.
            accessTokenRepository.updateAuthorization(authToken, refreshedAuthToken)
            Breadcrumb.refreshAccessTokenSuccess()
            RequestAuthorization(authToken, authorized = true, refreshedToken = true)
        }

    private suspend fun refreshAccessToken(
        userId: Int,
        refreshToken: String,
        accessToken: String?
    ): Result<AuthTokenUpdate> =
        accessTokenRepository.refreshAccessToken(userId, refreshToken, accessToken).mapCatching {
            // mapCatching turns an exception thrown while mapping into a failed Result, handled by
            // onFailure above.
            AuthTokenUpdate.map(it)
        }

    private fun String.isExpired(leewaySeconds: Long): Boolean = JWT(this).isExpired(leewaySeconds)

    private fun emitForcedLogoutIfNeeded(detectedCause: String) {
        val forcedLogoutEvent = forceLogoutEvents.value
        val refreshTokenExists = !accessTokenRepository.getRefreshToken().isNullOrBlank()
        // A new event is emitted only when a refresh token is stored and the current event is
        // already handled; in every other case the call just logs and skips.
        if (!refreshTokenExists || !forcedLogoutEvent.isHandled()) {
            Logger.i {
                """
                Skip triggering redundant forced logout although:
                $detectedCause. The refresh token is ${if(refreshTokenExists) "available" else "cleared already"}, 
                and forced logout event is handled: ${forcedLogoutEvent.isHandled()}.
            """.trimIndent()
            }
        } else {
            Logger.i { "$detectedCause. Logging out; previous event was handled" }
            // Replacing the value with a fresh LiveEvent is what notifies observers of the flow.
            forceLogoutEvents.update { LiveEvent(Unit) }
        }
    }

    suspend fun onResponseError(code: Int, requestPath: String) {
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Only the access token is cleared here, so the next getRequestAuthorization finds
            // none and refreshes with the kept refresh token.
            accessTokenRepository.revokeAccessToken()
            Logger.i { "Intercepted service response with 401 status from $requestPath, cleared Access token" }
        } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
            Logger.i { "User subscription has expired per $requestPath. Logging out." }
            // Stored tokens are not revoked on this path; it only asks for a forced logout.
            emitForcedLogoutIfNeeded("User subscription has expired per $requestPath")
        }
    }

    companion object {
        private const val ACCESS_TOKEN_EXPIRATION_LEEWAY_SECONDS : Long = 60
    }
}

/*
 * Builds an AppAuth authorization request for Google's OAuth endpoints using the
 * authorization-code flow with PKCE. The caller supplies the client ID and a code verifier. Under
 * PKCE, that same verifier must accompany the returned code when it is exchanged for a token. The
 * redirect URI is assembled from the injected OAuthConfig. Any error while building the request is
 * logged and turned into a null result, so callers must handle null rather than exceptions.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data

import android.net.Uri
import androidx.core.net.toUri

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthConfig

import java.security.NoSuchAlgorithmException

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration

class GoogleCalendarOAuthHelper(val oAuthConfig: OAuthConfig) {

    /**
     * Lazy, so the endpoint URIs are parsed once, on the first request, and then shared by later
     * requests from this instance.
     */
    private val serviceConfig: AuthorizationServiceConfiguration by lazy {
        AuthorizationServiceConfiguration(
            GOOGLE_AUTH_ENDPOINT.toUri(),
            GOOGLE_TOKEN_ENDPOINT.toUri(),
        )
    }

    /**
     * All four catch branches behave identically, and the final Exception catch already covers the
     * others. Every failure therefore yields null.
     */
    fun createAuthorizationRequest(clientId: String, codeVerifier: String): AuthorizationRequest? {
        return try {
            mapToAuthorizationRequest(clientId, codeVerifier)
        } catch (e: NoSuchAlgorithmException) {
            Logger.w(throwable = e) { "Failed to create authorization request" }
            null
        } catch (e: IllegalArgumentException) {
            Logger.w(throwable = e) { "Failed to create authorization request" }
            null
        } catch (e: IllegalStateException) {
            Logger.w(throwable = e) { "Failed to create authorization request" }
            null
        } catch (e: Exception) {
            Logger.w(throwable = e) { "Failed to create authorization request" }
            null
        }
    }

    private fun mapToAuthorizationRequest(
        clientId: String,
        codeVerifier: String,
    ): AuthorizationRequest {
        val additionalParams = mutableMapOf<String, String>().apply {
            // Asks Google to issue a refresh token along with the access token.
            put("access_type", "offline")
        }

        return AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            "code",
            getRedirectUri(oAuthConfig),
        ).apply {
            // OAuth expects scopes as one space-separated string, which SCOPES already is.
            setScopes(SCOPES)
            // AppAuth derives the code challenge from this verifier. It rejects verifiers outside
            // PKCE's 43-to-128-character range by throwing, which the caller catches.
            setCodeVerifier(codeVerifier)
            setAdditionalParameters(additionalParams)
        }.build()
    }

    private fun getRedirectUri(oAuthConfig: OAuthConfig): Uri {
        // A scheme "myapp" and path "/oauth" produce "myapp:/oauth", with a single colon and no
        // slashes added.
        return "${oAuthConfig.redirectUriScheme}:${oAuthConfig.redirectUriPath}".toUri()
    }

    companion object {
        private const val GOOGLE_AUTH_ENDPOINT = "https://accounts.google.com/o/oauth2/v2/auth"
        private const val GOOGLE_TOKEN_ENDPOINT = "https://oauth2.googleapis.com/token"
        private const val SCOPE_USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email"
        private const val SCOPE_CALENDAR_APP_CREATED = "https://www.googleapis.com/auth/calendar.app.created"
        private const val SCOPE_CALENDAR_CALENDARLIST_READONLY = "https://www.googleapis.com/auth/calendar.calendarlist.readonly"

        private const val SCOPES = "$SCOPE_USERINFO_EMAIL $SCOPE_CALENDAR_APP_CREATED $SCOPE_CALENDAR_CALENDARLIST_READONLY"
    }
}

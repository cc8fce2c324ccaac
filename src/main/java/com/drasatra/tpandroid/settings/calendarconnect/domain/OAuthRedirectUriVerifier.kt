/*
 * Turns the redirect URI returned by an OAuth browser flow into an AuthorizationResponse. verify
 * checks in a fixed order: no result is a cancellation, a scheme or path that differs from
 * OAuthConfig is an invalid redirect, and a missing saved state or verifier means no request is
 * pending. Only after those checks is an error parameter mapped to a failure kind, or the code and
 * state checked and returned with the verifier as Success.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain

import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.AuthorizationResponse
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthConfig
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.RedirectUriResult

class OAuthRedirectUriVerifier(val oAuthConfig: OAuthConfig) {

    /**
     * Callers pass the state and code verifier saved when the request started; if either is null
     * the result is NoPendingOAuthRequest, even for a well-formed redirect.
     */
    fun verify(
        redirectUriResult: RedirectUriResult?,
        authRequestState: String?,
        pendingCodeVerifier: String?
    ): AuthorizationResponse {
        return if (redirectUriResult == null) {
            AuthorizationResponse.Failure.Cancellation
        } else if (!isValidRedirectUri(redirectUriResult)) {
            AuthorizationResponse.Failure.NotAValidRedirectUri // Return early if URI is invalid
        } else if (pendingCodeVerifier == null || authRequestState == null) {
            AuthorizationResponse.Failure.NoPendingOAuthRequest
        } else {
            handleAuthorizationResponse(redirectUriResult, authRequestState, pendingCodeVerifier)
        }
    }

    @Suppress("ReturnCount")
    private fun handleAuthorizationResponse(
        redirectUri: RedirectUriResult,
        authRequestState: String,
        codeVerifier: String
    ): AuthorizationResponse {
        // An error parameter takes precedence over any code in the same URI, so a redirect that
        // carries both an error and a code never succeeds.
        redirectUri.queryParamError?.let { error ->
            return handleAuthorizationError(error)
        }
        return extractAndValidateAuthCode(redirectUri, authRequestState, codeVerifier)
    }

    /**
     * Scheme and path must both equal the configured values exactly; host and query are not
     * checked here.
     */
    private fun isValidRedirectUri(uri: RedirectUriResult): Boolean =
        uri.uriScheme == oAuthConfig.redirectUriScheme &&
            uri.uriPath == oAuthConfig.redirectUriPath

    @Suppress("ReturnCount")
    private fun handleAuthorizationError(errorParam: String): AuthorizationResponse.Failure {
        // Matching ignores case: ACCESS_DENIED lowercases to access_denied and becomes
        // Cancellation, and any code not listed falls back to Generic.
        return when (errorParam.lowercase()) {
            ERROR_ACCESS_DENIED,
            ERROR_USER_CANCELLED -> AuthorizationResponse.Failure.Cancellation

            ERROR_INVALID_REQUEST,
            ERROR_UNAUTHORIZED_CLIENT,
            ERROR_UNSUPPORTED_RESPONSE_TYPE -> AuthorizationResponse.Failure.Generic

            ERROR_INVALID_SCOPE -> AuthorizationResponse.Failure.Permission

            ERROR_TEMPORARILY_UNAVAILABLE,
            ERROR_SERVER_ERROR -> AuthorizationResponse.Failure.Network

            else -> AuthorizationResponse.Failure.Generic
        }
    }

    private fun extractAndValidateAuthCode(
        redirectUri: RedirectUriResult,
        authRequestState: String,
        codeVerifier: String
    ): AuthorizationResponse {
        val authCode = redirectUri.authCode
        return if (authCode.isNullOrEmpty()) {
            AuthorizationResponse.Failure.Generic // Treat as generic error if no auth code
        } else if (redirectUri.responseState != authRequestState) {
            AuthorizationResponse.Failure.Generic // Treat as generic error if invalid state
        } else {
            AuthorizationResponse.Success(
                authorizationCode = authCode,
                codeVerifier = codeVerifier
            )
        }
    }

    private companion object {
        const val ERROR_ACCESS_DENIED = "access_denied"
        const val ERROR_USER_CANCELLED = "user_cancelled"
        const val ERROR_INVALID_REQUEST = "invalid_request"
        const val ERROR_UNAUTHORIZED_CLIENT = "unauthorized_client"
        const val ERROR_UNSUPPORTED_RESPONSE_TYPE = "unsupported_response_type"
        const val ERROR_INVALID_SCOPE = "invalid_scope"
        const val ERROR_TEMPORARILY_UNAVAILABLE = "temporarily_unavailable"
        const val ERROR_SERVER_ERROR = "server_error"
    }
}

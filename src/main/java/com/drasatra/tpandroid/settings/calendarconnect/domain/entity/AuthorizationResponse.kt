/*
 * Result of an authorization attempt: either an authorization code paired with its code verifier,
 * or one failure kind.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

sealed interface AuthorizationResponse {
    data class Success(
        val authorizationCode: String,
        val codeVerifier: String
    ): AuthorizationResponse

    /**
     * Nesting the failures lets callers match every failure with one branch.
     */
    sealed interface Failure: AuthorizationResponse {
        data object Cancellation: Failure
        data object NoPendingOAuthRequest: Failure
        data object NotAValidRedirectUri: Failure
        data object Generic: Failure
        data object Network: Failure
        data object Permission: Failure
    }
}

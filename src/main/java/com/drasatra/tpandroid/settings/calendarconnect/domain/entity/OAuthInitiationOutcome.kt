/*
 * Result of starting an OAuth authorization: success returns the AppAuth authorization request
 * together with its code verifier, while failure is one of three fixed cases with no further
 * detail.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

import net.openid.appauth.AuthorizationRequest

sealed interface OAuthInitiationOutcome {
    data class Success(
        val authorizationRequest: AuthorizationRequest,
        val codeVerifier: String
    ) : OAuthInitiationOutcome

    // Represents specific, expected failure scenarios
    sealed interface Failure : OAuthInitiationOutcome {
        data object EmptyClientId : Failure
        data object Connectivity : Failure
        data object AuthorizationRequestCreationFailed : Failure
    }
}

/*
 * Guards the start of OAuth. A blank client id and a null request from the helper each map to
 * their own Failure. Only a Success carries the code verifier, which the PKCE token exchange must
 * present later.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase

import com.drasatra.tpandroid.settings.calendarconnect.data.GoogleCalendarOAuthHelper
import com.drasatra.tpandroid.settings.calendarconnect.data.PkceUtil
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthInitiationOutcome
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import javax.inject.Inject

// Title   : Build-Client-ID-UseCase
// Info    : Builds the Google OAuth authorization request from the client id in the
//           build config and a freshly generated PKCE code verifier
class ProvideClientIdUseCase @Inject constructor(

    private val buildConfigProvider: UtilBuildConfigProvider,
    private val googleCalendarOAuthHelper: GoogleCalendarOAuthHelper

) {

    fun getGoogleAuthInitiationOutcome(): OAuthInitiationOutcome {
        val clientId = buildConfigProvider.getGoogleClientId()
        // isBlank also rejects ids made only of whitespace. The early return means no verifier is
        // generated for a start that fails.
        if (clientId.isBlank()) {
            return OAuthInitiationOutcome.Failure.EmptyClientId
        }

        // A new verifier is made on every call, so the caller must keep the one returned with this
        // request. A verifier from an earlier call would not match its challenge.
        val codeVerifier = PkceUtil.generateCodeVerifier()
        val authRequest = googleCalendarOAuthHelper.createAuthorizationRequest(clientId, codeVerifier)

        // The helper signals failure by returning null, and the verifier is then discarded.
        return if (authRequest != null) {
            OAuthInitiationOutcome.Success(authRequest, codeVerifier)
        } else {
            OAuthInitiationOutcome.Failure.AuthorizationRequestCreationFailed
        }
    }
}

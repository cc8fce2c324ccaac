/*
 * Builds the intent that launches an OAuth authorization request and keeps at most one
 * AuthorizationService alive. Each call replaces the previous service with one bound to the given
 * activity context, and close releases it.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import android.content.Context
import android.content.Intent
import java.io.Closeable
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService

class OAuthIntentFactory : Closeable {
    private var authorizationService: AuthorizationService? = null

    fun createAuthorizationIntent(
        activityContext: Context,
        authorizationRequest: AuthorizationRequest
    ): Intent {
        // Disposes the previous service before creating another, so repeated calls never leave an
        // older one bound.
        authorizationService?.dispose()
        val service = AuthorizationService(activityContext).also { authorizationService = it }
        return service.getAuthorizationRequestIntent(authorizationRequest)
    }

    override fun close() {
        authorizationService?.dispose()
        authorizationService = null
    }
}

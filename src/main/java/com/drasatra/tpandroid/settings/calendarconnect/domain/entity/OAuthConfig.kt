/*
 * Scheme and path for the OAuth redirect URI, both with defaults.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

data class OAuthConfig(
    val redirectUriScheme: String = "com.drasatra.tpandroid",
    val redirectUriPath: String = "/oauth2callback"
)

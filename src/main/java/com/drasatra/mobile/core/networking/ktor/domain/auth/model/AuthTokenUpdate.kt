/*
 * Outcome of refreshAccessToken: a new auth token and a refresh token that may be absent.
 */
package com.drasatra.mobile.core.networking.ktor.domain.auth.model

data class AuthTokenUpdate(
    val authToken: String,
    val refreshToken: RefreshToken?,
)

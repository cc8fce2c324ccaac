/*
 * Refresh token with its expiration as a raw string, an expiry flag and an id.
 */
package com.drasatra.mobile.core.networking.ktor.domain.auth.model

data class RefreshToken(
    val refreshToken: String,
    val expiration: String,
    val isExpired: Boolean,
    val tokenId: Int,
)

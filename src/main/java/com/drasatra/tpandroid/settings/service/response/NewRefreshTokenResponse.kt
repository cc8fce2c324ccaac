/*
 * Carries a replacement refresh token with its expiration text, an expired flag and a numeric id.
 */
package com.drasatra.tpandroid.settings.service.response

data class NewRefreshTokenResponse(
    val token: String,
    val expiration: String,
    val isExpired: Boolean,
    val tokenID: Int
)

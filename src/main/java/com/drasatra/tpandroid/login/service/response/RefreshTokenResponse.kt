/*
 * Holds a refresh token with its id, expiry text and expired flag.
 */
package com.drasatra.tpandroid.login.service.response

data class RefreshTokenResponse(
    val expiration: String,
    val isExpired: Boolean,
    val tokenID: Int,
    val token: String
)

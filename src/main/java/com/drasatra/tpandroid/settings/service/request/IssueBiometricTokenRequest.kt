/*
 * Wraps a single refresh token string as the request's only field.
 */
package com.drasatra.tpandroid.settings.service.request

data class IssueBiometricTokenRequest(
    val refreshToken: String
)

/*
 * Body carrying the refresh token sent when a biometric token is issued.
 */
package com.drasatra.tpandroid.settings.network.request

data class IssueBiometricTokenRequest(
    val refreshToken: String
)

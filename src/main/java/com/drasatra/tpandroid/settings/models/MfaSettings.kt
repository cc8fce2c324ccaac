/*
 * Groups the auth token with optional MFA, refresh and biometric token values.
 */
package com.drasatra.tpandroid.settings.models

data class MfaSettings(
    val authToken: String,
    val mfaCookie: String?,
    val refreshToken: String?,
    val newBiometricsToken: String?,
    val newBiometricsExpiration: String?
)

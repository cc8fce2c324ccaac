package com.drasatra.tpandroid.settings.domain.model

/**
 * Represents Multi-Factor Authentication settings and tokens.
 */
data class MfaSettings(
    val authToken: String,
    val mfaCookie: String?,
    val refreshToken: String?,
    val newBiometricsToken: String?,
    val newBiometricsExpiration: String?,
)

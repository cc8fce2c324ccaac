/*
 * Carries a replacement biometric token with its expiration text and an expired flag.
 */
package com.drasatra.tpandroid.settings.service.response

data class NewBiometricTokenResponse(
    val token: String,
    val expiration: String,
    val isExpired: Boolean
)

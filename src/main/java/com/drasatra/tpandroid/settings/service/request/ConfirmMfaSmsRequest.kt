/*
 * Pairs a confirmation code with a flag saying whether biometrics are used.
 */
package com.drasatra.tpandroid.settings.service.request

data class ConfirmMfaSmsRequest(
    val code: String,
    val useBiometrics: Boolean
)

/*
 * Body confirming an SMS multi-factor code, with a flag for biometric use.
 */
package com.drasatra.tpandroid.settings.network.request

data class ConfirmMfaSmsRequest(
    val code: String,
    val useBiometrics: Boolean
)

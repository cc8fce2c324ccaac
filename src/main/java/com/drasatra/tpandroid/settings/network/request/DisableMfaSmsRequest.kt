/*
 * Body for turning off SMS multi-factor, holding only the biometric flag.
 */
package com.drasatra.tpandroid.settings.network.request

data class DisableMfaSmsRequest(
    val useBiometrics: Boolean
)

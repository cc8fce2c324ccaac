/*
 * Its only field is a flag saying whether biometrics are in use.
 */
package com.drasatra.tpandroid.settings.service.request

data class DisableMfaSmsRequest(
    val useBiometrics: Boolean
)

/*
 * Its only content is a flag saying whether biometrics are used.
 */
package com.drasatra.tpandroid.settings.service.request

data class RemovePhoneNumberRequest(
    val useBiometrics: Boolean
)

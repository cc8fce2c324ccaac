/*
 * Body for removing the phone number, holding only the biometric flag.
 */
package com.drasatra.tpandroid.settings.network.request

data class RemovePhoneNumberRequest(
    val useBiometrics: Boolean
)

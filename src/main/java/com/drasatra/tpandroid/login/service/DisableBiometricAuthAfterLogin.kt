/*
 * Turns off biometric authentication in the app preferences held by LoginService.
 */
package com.drasatra.tpandroid.login.service

suspend fun LoginService.disableBiometricAuthAfterLogin() {
    appSharedPrefs.disableBiometricAuth()
}

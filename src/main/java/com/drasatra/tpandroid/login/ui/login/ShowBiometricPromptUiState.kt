/*
 * A login state with no data that asks for the biometric prompt.
 */
package com.drasatra.tpandroid.login.ui.login

data object ShowBiometricPromptUiState : LoginUiState()

/*
 * A single, stateless account-info UI state for a successful biometrics enrollment.
 */
package com.drasatra.tpandroid.settings.ui.account

data object BiometricsEnrollmentSuccessfulUiState : AccountInfoUiState()

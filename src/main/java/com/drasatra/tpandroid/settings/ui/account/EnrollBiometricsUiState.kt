/*
 * Singleton state with no payload, also in the AccountInfoUiState hierarchy.
 */
package com.drasatra.tpandroid.settings.ui.account

data object EnrollBiometricsUiState : AccountInfoUiState()

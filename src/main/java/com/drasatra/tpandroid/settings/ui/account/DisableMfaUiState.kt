/*
 * One shared stateless AccountInfoUiState instance, so every emission is the same object.
 */
package com.drasatra.tpandroid.settings.ui.account

data object DisableMfaUiState : AccountInfoUiState()

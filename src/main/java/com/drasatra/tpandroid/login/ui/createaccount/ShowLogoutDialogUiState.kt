/*
 * A single state under AccountCreatedUiState that carries no data.
 */
package com.drasatra.tpandroid.login.ui.createaccount

data object ShowLogoutDialogUiState : AccountCreatedUiState()

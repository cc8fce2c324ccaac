/*
 * Asks the view to show the logout confirmation dialog.
 */
package com.drasatra.tpandroid.login.ui.twofactor

data object ShowLogoutDialogUiState: AddTwoFactorUiState()

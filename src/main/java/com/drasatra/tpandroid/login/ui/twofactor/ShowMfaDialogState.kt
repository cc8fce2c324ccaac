/*
 * Emitted after SMS enabling succeeds, asking the view to open the MFA dialog.
 */
package com.drasatra.tpandroid.login.ui.twofactor

data object ShowMfaDialogState : AddTwoFactorUiState()

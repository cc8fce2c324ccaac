/*
 * A singleton with no data, one case of the enable-MFA dialog's UI state family.
 */
package com.drasatra.tpandroid.settings.ui.account

data object MfaSuccessUiState : EnableMfaDialogUiState()

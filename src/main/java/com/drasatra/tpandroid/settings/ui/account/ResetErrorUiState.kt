/*
 * A singleton enable-MFA dialog state with no data of its own.
 */
package com.drasatra.tpandroid.settings.ui.account

data object ResetErrorUiState : EnableMfaDialogUiState()

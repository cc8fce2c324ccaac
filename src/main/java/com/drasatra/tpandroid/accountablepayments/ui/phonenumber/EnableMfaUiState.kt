/*
 * Singleton state asking the MFA-required screen to open the enable-MFA dialog.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber

data object EnableMfaUiState : MfaRequiredUiState()

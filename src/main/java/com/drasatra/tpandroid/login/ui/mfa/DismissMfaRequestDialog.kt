/*
 * Defines the single UI state that tells the MFA dialog to close.
 */
package com.drasatra.tpandroid.login.ui.mfa

data object DismissMfaRequestDialog : MfaRequestUiState()

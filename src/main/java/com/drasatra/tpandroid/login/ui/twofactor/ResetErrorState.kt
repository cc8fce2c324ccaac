/*
 * Emitted before each send attempt so the view clears any shown error.
 */
package com.drasatra.tpandroid.login.ui.twofactor

data object ResetErrorState : AddTwoFactorUiState()

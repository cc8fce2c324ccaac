/*
 * Stateless singleton member of AddCoparentUiState.
 */
package com.drasatra.tpandroid.login.ui.coparent

data object ShowLogoutDialogUiState: AddCoparentUiState()

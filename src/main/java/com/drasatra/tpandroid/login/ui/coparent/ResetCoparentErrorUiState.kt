package com.drasatra.tpandroid.login.ui.coparent

/**
 * Reset any error messages
 */
data object ResetCoparentErrorUiState : AddCoparentUiState()

package com.drasatra.tpandroid.login.ui.matchstatus

/**
 * UI state to show when the delete account button is selected.
 */
data object OnDeleteAccountButtonSelectedUiState : MatchStatusUiState()

package com.drasatra.tpandroid.login.ui.matchstatus

/**
 * UI state to show when the log out button is selected.
 */
data object OnLogoutButtonSelectedUiState : MatchStatusUiState()

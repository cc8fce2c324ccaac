/*
 * UI state that MatchViewModel emits to ask for the logout confirmation dialog.
 */
package com.drasatra.tpandroid.login.ui.match

data object ShowLogoutDialogUiState : MatchUiState()

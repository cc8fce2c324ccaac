/*
 * Match-successful state that tells the fragment to open the logout confirmation dialog.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful

data object ShowLogoutDialogUiState: MatchSuccessfulUiState()

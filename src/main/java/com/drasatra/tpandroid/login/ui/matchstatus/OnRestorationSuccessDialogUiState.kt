/*
 * Marks the match-status state that shows the restoration-success dialog.
 */
package com.drasatra.tpandroid.login.ui.matchstatus

data object OnRestorationSuccessDialogUiState: MatchStatusUiState()

package com.drasatra.tpandroid.login.ui.matchstatus

/** UI state to show the restoration error dialog. */
data object OnRestorationErrorDialogUiState : MatchStatusUiState()

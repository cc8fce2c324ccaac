package com.drasatra.tpandroid.login.ui.match

/** An [MatchUiState] used to show an error dialog letting the user know a match id is invalid. */
data object ShowInvalidMatchIdDialogUiState : MatchUiState()

package com.drasatra.tpandroid.login.ui.matchstatus

/** UI state to disable MFA */
data object DisableMfaUiState : MatchStatusUiState()

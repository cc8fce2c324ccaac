package com.drasatra.tpandroid.login.ui.matchstatus

/** UI state to show when the enrolled MFA number is invalid. */
data class InvalidMfaNumberUiState(
    val resId: Int?
) : MatchStatusUiState()

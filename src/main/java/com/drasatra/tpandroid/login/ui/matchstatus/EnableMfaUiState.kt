package com.drasatra.tpandroid.login.ui.matchstatus

/** UI state to enable MFA */
data class EnableMfaUiState(
    val phoneNumber: String
) : MatchStatusUiState()

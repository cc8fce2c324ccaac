package com.drasatra.tpandroid.login.ui.matchstatus

/** UI state to show when biometric enrollment has succeeded. */
data object BiometricsEnrollmentSuccessfulUiState : MatchStatusUiState()

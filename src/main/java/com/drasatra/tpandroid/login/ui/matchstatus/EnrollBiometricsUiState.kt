package com.drasatra.tpandroid.login.ui.matchstatus

/** UI state to show when enrolling in biometric sign-in. */
data object EnrollBiometricsUiState : MatchStatusUiState()

package com.drasatra.tpandroid

/**
 * Signifies that the app has been restarted
 */
data object AppRestartedUiState : MainNavigationUiState()

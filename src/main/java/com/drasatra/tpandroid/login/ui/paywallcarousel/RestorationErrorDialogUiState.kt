package com.drasatra.tpandroid.login.ui.paywallcarousel

// Error dialog state
data object RestorationErrorDialogUiState : PaywallUiState()

package com.drasatra.tpandroid.login.ui.paywallcarousel

// Dialog state
data object RestorationDialogUiState : PaywallUiState()

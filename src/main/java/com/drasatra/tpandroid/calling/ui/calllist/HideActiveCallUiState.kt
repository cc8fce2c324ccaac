package com.drasatra.tpandroid.calling.ui.calllist

/**
 * Indicates that we should no longer show the active call.
 */
data object HideActiveCallUiState : PhoneCallListUiState()

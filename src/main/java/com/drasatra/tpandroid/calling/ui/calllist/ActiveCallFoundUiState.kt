package com.drasatra.tpandroid.calling.ui.calllist

/**
 * Indicates that an active call was found.
 */
data object ActiveCallFoundUiState : PhoneCallListUiState()

package com.drasatra.tpandroid.calling.ui.calllist

/** Indicates that the FABs should be hidden. */
data object HideFabsUiState : PhoneCallListUiState()

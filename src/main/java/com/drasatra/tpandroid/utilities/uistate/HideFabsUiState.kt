package com.drasatra.tpandroid.utilities.uistate

/**
 * Side effect with no data that asks to hide floating action buttons.
 */
data object HideFabsUiState : SideEffectUiState()

package com.drasatra.tpandroid.utilities.uistate

/**
 * Side effect with no data that asks to hide the soft keyboard.
 */
data object HideKeyboardUiState : SideEffectUiState()

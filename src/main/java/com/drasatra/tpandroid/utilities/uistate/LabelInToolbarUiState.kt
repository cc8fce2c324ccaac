package com.drasatra.tpandroid.utilities.uistate

/**
 * Side effect that carries a toolbar title and a subtitle that defaults to null.
 */
data class LabelInToolbarUiState(val title: CharSequence, val subTitle: CharSequence? = null) : SideEffectUiState()

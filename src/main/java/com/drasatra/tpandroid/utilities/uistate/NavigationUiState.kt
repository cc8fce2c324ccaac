/*
 * Side-effect state that holds NavDirections, which are allowed to be null.
 */
package com.drasatra.tpandroid.utilities.uistate

import androidx.navigation.NavDirections

data class NavigationUiState(val navDirections: NavDirections?) : SideEffectUiState()

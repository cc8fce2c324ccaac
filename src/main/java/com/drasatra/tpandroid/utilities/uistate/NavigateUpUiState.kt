/*
 * Stateless side-effect state; as a data object it has exactly one instance.
 */
package com.drasatra.tpandroid.utilities.uistate

data object NavigateUpUiState : SideEffectUiState()

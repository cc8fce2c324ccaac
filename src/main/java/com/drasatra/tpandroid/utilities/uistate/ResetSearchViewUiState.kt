/*
 * Stateless side-effect singleton; equals and toString come from the data object.
 */
package com.drasatra.tpandroid.utilities.uistate

data object ResetSearchViewUiState : SideEffectUiState()

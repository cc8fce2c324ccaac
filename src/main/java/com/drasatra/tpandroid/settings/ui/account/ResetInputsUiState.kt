/*
 * A singleton edit-name UI state with no data of its own.
 */
package com.drasatra.tpandroid.settings.ui.account

data object ResetInputsUiState : EditNameUiState()

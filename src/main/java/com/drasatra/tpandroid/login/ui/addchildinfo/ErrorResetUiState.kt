/*
 * Posted before validation so that earlier field errors are cleared.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

data object ErrorResetUiState : AddChildInfoUiState()

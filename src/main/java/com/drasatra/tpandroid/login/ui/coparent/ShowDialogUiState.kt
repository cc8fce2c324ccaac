/*
 * Singleton state that a send click emits to open the method dialog.
 */
package com.drasatra.tpandroid.login.ui.coparent

data object ShowDialogUiState: SendMatchRequestUiState()

/*
 * State that makes the start-call fragment dismiss itself.
 */
package com.drasatra.tpandroid.calling.ui.startcall

data object DismissDialogUiState : StartCallUiState()

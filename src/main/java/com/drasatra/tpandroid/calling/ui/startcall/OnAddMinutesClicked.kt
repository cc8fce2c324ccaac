/*
 * State that makes the start-call fragment open the buy-minutes dialog.
 */
package com.drasatra.tpandroid.calling.ui.startcall

data object OnAddMinutesClicked : StartCallUiState()

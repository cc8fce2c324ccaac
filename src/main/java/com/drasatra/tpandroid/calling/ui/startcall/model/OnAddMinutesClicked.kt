/*
 * A StartCallUiState singleton with no fields, so any equality check matches this one object.
 */
package com.drasatra.tpandroid.calling.ui.startcall.model

data object OnAddMinutesClicked: StartCallUiState()

/*
 * State carrying the phone number the fragment shows in a dialog.
 */
package com.drasatra.tpandroid.calling.ui.startcall

data class OnSessionStartedUiState(val phoneNumber: String) : StartCallUiState()

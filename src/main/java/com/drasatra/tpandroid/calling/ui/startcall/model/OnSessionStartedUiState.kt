/*
 * A StartCallUiState that carries a single phone number; data-class equality compares only that
 * string.
 */
package com.drasatra.tpandroid.calling.ui.startcall.model

data class OnSessionStartedUiState(
    val phoneNumber: String
): StartCallUiState()

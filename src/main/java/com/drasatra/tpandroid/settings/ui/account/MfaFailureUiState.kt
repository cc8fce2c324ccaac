/*
 * Failure state with an optional error text, filled by the view model from a throwable's message.
 */
package com.drasatra.tpandroid.settings.ui.account

data class MfaFailureUiState(val errorText: String?) : EnableMfaDialogUiState()

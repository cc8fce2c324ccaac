package com.drasatra.tpandroid.utilities.uistate

/**
 * Holds optional error text together with an integer display duration value.
 */
data class ErrorMessageUiState(val errorText: String?, val duration: Int)

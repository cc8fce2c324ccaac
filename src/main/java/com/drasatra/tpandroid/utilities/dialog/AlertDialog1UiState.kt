package com.drasatra.tpandroid.utilities.dialog

/**
 * State that triggers [AlertDialog1].
 */
data class AlertDialog1UiState(
    val title: String,
    val message: String,
    val positiveButton: Int,
)

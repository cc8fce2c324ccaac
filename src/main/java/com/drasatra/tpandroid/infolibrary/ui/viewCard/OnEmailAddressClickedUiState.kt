/*
 * Wraps an Intent as one ViewCardUiState variant, told apart by subtype.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard

import android.content.Intent

data class OnEmailAddressClickedUiState(
    val intent: Intent,
) : ViewCardUiState()

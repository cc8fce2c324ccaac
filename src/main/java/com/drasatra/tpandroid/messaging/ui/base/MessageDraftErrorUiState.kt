/*
 * Display state for the draft error line; by default it is hidden with empty text and color 0,
 * aligned to the start and centered vertically.
 */
package com.drasatra.tpandroid.messaging.ui.base

import android.view.Gravity

data class MessageDraftErrorUiState(
    val isVisible : Boolean = false,
    val textColor : Int = 0,
    val text : String = "",
    val textGravity : Int = Gravity.START or Gravity.CENTER_VERTICAL,
)

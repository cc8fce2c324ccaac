/*
 * Holds the draft body and a focus-and-keyboard flag; each new instance defaults its timestamp to
 * current UTC milliseconds, so otherwise equal drafts created apart compare unequal.
 */
package com.drasatra.tpandroid.messaging.ui.base

import com.drasatra.mobile.core.time.TimeProvider

data class DraftUiState(
    val body: String = "",
    val requestFocusAndShowIme: Boolean = false,
    val timestamp: Long = TimeProvider.nowUtcMs(),
)

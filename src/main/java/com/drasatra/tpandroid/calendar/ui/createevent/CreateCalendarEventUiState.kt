/*
 * Sealed base for the states the event-creation screen emits.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class CreateCalendarEventUiState : BaseUiState()

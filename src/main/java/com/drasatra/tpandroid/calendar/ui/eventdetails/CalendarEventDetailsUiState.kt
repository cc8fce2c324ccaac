/*
 * Sealed base for the event details screen states, extending the shared BaseUiState.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class CalendarEventDetailsUiState : BaseUiState()

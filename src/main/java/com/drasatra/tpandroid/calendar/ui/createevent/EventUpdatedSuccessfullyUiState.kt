/*
 * Success state that carries the resulting event id, newEventId.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

internal data class EventUpdatedSuccessfullyUiState(val newEventId: Int) : CreateCalendarEventUiState()

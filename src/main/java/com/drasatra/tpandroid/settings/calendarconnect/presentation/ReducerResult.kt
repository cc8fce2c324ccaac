/*
 * Pairs the next screen state with any effects a reduction emits, none by default.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

internal data class ReducerResult(val state: CalendarConnectionUiState, val effects: List<SharedCalendarConnectionEffect> = emptyList())

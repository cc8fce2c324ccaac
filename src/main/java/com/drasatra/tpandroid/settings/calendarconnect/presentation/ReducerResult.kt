/*
 * Pairs the next screen state with any effects a reduction emits, none by default.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

data class ReducerResult(val uiState: CalendarConnectionUiState, val effects: List<SharedCalendarConnectionEffect> = emptyList())

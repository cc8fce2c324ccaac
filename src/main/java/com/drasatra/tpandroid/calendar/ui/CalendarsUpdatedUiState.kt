/*
 * UI state carrying a list of calendar events and a position.
 */
package com.drasatra.tpandroid.calendar.ui

import com.drasatra.tpandroid.calendar.models.BaseEvent

internal data class CalendarsUpdatedUiState(
    val events: List<BaseEvent>,
    val position: Int
) : SharedCalendarUiState()

package com.drasatra.tpandroid.calendar.ui.eventdetails

/**
 * A resId of 0 removes the options menu.
 */
data class ShowMenu(val resId: Int) : CalendarEventDetailsUiState()

/*
 * A data object subtype of CalendarEventDetailsUiState; its toString is its own name.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

data object ShowDeleteSeriesDialogUiState : CalendarEventDetailsUiState()

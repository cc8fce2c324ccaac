/*
 * A payload-free singleton in the CalendarEventDetailsUiState family.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

data object ShowCancelOccurrenceDialogUiState : CalendarEventDetailsUiState()

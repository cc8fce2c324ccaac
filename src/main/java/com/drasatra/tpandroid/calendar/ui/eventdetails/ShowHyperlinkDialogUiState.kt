/*
 * A single data-free CalendarEventDetailsUiState subtype, so every use shares one instance.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

data object ShowHyperlinkDialogUiState : CalendarEventDetailsUiState()

/*
 * Declares a data-less singleton case of the create-event UI state hierarchy.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

data object UpdateUntilDateDialogUiState : CreateCalendarEventUiState()

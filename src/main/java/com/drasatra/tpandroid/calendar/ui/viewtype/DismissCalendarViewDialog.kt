/*
 * Single UI state that tells the view type dialog to close.
 */
package com.drasatra.tpandroid.calendar.ui.viewtype

data object DismissCalendarViewDialog: CalendarViewTypeUiState()

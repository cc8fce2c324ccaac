/*
 * UI state carrying a date-to-color map, the same shape CalendarEventMonthDayBinder.addBadges
 * accepts.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import com.drasatra.tpandroid.calendar.model.EventColor
import java.time.LocalDate

data class OnDatesUpdatedUiState(val badgeMap: Map<LocalDate, EventColor>) : SelectDatesDialogUiState()

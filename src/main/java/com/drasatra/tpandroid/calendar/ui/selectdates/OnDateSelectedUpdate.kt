/*
 * UI state carrying one date, which may be null. Data-class equality compares that date.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import java.time.LocalDate

data class OnDateSelectedUpdate(val localDate: LocalDate?) : SelectDatesDialogUiState()

/*
 * Emitted by goToPreviousMonth to request the preceding month.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

data object SelectPreviousMonthUiState: SelectDatesDialogUiState()

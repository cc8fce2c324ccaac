/*
 * Emitted by goToNextMonth to request the following month.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

data object SelectNextMonthUiState: SelectDatesDialogUiState()

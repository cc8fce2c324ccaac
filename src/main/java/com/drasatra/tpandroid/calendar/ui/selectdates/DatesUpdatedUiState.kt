/*
 * Singleton SelectDatesDialogUiState with no data, so every reference compares equal.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

data object DatesUpdatedUiState : SelectDatesDialogUiState()

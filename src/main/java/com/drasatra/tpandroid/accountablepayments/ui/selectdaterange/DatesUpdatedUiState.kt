/*
 * Tells the dialog fragment that selected dates changed, so it redraws the calendar.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

data object DatesUpdatedUiState : SelectDateRangeUiState()

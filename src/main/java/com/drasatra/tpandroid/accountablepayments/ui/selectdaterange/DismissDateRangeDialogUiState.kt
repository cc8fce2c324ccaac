/*
 * Tells the dialog fragment to dismiss itself; a completed date range is then reported.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

data object DismissDateRangeDialogUiState : SelectDateRangeUiState()

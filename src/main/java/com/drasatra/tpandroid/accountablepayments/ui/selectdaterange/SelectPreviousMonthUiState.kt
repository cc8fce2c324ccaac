/*
 * Singleton state set by goToPreviousMonth on onUiStateUpdated.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

data object SelectPreviousMonthUiState : SelectDateRangeUiState()

/*
 * Singleton state set by goToNextMonth on onUiStateUpdated.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

data object SelectNextMonthUiState : SelectDateRangeUiState()

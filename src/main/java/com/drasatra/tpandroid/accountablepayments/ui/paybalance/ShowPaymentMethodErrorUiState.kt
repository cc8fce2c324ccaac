/*
 * Singleton state posted when the amount is valid but no funding source is selected.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

data object ShowPaymentMethodErrorUiState : PayBalanceUiState()

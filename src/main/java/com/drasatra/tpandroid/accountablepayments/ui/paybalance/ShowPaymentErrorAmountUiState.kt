/*
 * Singleton state posted when the amount is not positive or exceeds the balance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

data object ShowPaymentErrorAmountUiState : PayBalanceUiState()

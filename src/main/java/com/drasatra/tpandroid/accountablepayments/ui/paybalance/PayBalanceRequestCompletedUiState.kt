/*
 * A singleton confirm-pay-balance state that marks a finished pay-balance request.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

data object PayBalanceRequestCompletedUiState : ConfirmPayBalanceUiState()

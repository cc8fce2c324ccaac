/*
 * Lists the three validation outcomes a payment amount field can report: no error, a missing
 * amount, or an invalid amount.
 */
package com.drasatra.tpandroid.accountablepayments.ui.common.model

sealed interface PaymentAmountErrorUiState {
    data object NoError : PaymentAmountErrorUiState
    data object NoAmount : PaymentAmountErrorUiState
    data object InvalidAmount : PaymentAmountErrorUiState
}

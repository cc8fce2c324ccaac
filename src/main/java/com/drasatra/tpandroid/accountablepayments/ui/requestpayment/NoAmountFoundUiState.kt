/*
 * Request-payment state that makes the fragment show a missing-amount error.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

data object NoAmountFoundUiState : RequestPaymentUiState()

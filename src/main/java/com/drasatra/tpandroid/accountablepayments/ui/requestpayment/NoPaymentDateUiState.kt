/*
 * Request-payment state for a missing payment date; the fragment only logs it.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

data object NoPaymentDateUiState : RequestPaymentUiState()

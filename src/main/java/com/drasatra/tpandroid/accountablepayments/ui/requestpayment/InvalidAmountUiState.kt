/*
 * Request-payment state that makes the fragment flag the amount as invalid.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

data object InvalidAmountUiState : RequestPaymentUiState()

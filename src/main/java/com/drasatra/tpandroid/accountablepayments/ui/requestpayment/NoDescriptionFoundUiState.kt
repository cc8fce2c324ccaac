/*
 * Request-payment state that makes the fragment show a missing-description error.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

data object NoDescriptionFoundUiState : RequestPaymentUiState()

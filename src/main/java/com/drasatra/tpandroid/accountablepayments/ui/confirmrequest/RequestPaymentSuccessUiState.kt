/*
 * Singleton state signalling that the payment request was sent successfully.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest

data object RequestPaymentSuccessUiState : RequestPaymentUiState()

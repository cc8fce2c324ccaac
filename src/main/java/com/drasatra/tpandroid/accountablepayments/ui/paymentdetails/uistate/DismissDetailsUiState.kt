/*
 * A data-less singleton payment-details state; equality is identity.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.uistate

data object DismissDetailsUiState : PaymentDetailsUiState()

/*
 * A data-less singleton payment-details state with no fields to carry.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.uistate

data object ScheduledPaymentCancelledUiState : PaymentDetailsUiState()

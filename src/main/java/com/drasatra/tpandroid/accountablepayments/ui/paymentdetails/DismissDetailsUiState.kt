/*
 * Singleton payment-details UI state with no data; compared by value as data object.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

data object DismissDetailsUiState : PaymentDetailsUiState()

/*
 * Stateless request-payment state; as a data object it has a single instance and prints by name.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

data object ResetErrorUiState : RequestPaymentUiState()

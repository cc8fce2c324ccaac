/*
 * Marks whether the payment date has an error: none, or no date set.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment.model

sealed interface PaymentDateErrorUiState {
  data object NoError : PaymentDateErrorUiState

  data object NoDate : PaymentDateErrorUiState
}

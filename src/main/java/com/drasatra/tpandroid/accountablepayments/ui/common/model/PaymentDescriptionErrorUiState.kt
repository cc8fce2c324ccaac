/*
 * Lists the two validation outcomes a payment description can report: no error, or an invalid
 * description.
 */
package com.drasatra.tpandroid.accountablepayments.ui.common.model

sealed interface PaymentDescriptionErrorUiState {
    data object NoError : PaymentDescriptionErrorUiState
    data object InvalidDescription : PaymentDescriptionErrorUiState
}

/*
 * Payment details state that carries the payment of an accepted request.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

data class PaymentRequestAcceptedUiState(
    val payment: Payment,
) : PaymentDetailsUiState()

/*
 * Payment details state that carries the payment of a declined request.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

data class PaymentRequestDeclinedUiState(
    val payment: Payment,
) : PaymentDetailsUiState()

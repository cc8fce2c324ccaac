/*
 * Payment details state that carries the payment of a cancelled request.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

data class PaymentRequestCancelledUiState(
    val payment: Payment,
) : PaymentDetailsUiState()

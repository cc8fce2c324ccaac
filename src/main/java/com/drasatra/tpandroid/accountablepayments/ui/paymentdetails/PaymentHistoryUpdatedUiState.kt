/*
 * Payment details state that carries a list of payments as the history.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

data class PaymentHistoryUpdatedUiState(
    val paymentHistory: List<Payment>,
) : PaymentDetailsUiState()

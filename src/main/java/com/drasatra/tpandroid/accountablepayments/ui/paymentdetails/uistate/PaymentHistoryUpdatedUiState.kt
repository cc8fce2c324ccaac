/*
 * Payment-details state carrying a payment list; data-class equality compares the whole list.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.uistate

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

data class PaymentHistoryUpdatedUiState(
        val paymentHistory: List<Payment>
) : PaymentDetailsUiState()

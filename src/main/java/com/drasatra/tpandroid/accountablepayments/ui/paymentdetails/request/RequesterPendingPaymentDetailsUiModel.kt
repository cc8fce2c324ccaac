/*
 * Holds the header amount and date text for a pending request's details.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.request

data class RequesterPendingPaymentDetailsUiModel(
        val headerAmount: Float,
        val dateText: String)

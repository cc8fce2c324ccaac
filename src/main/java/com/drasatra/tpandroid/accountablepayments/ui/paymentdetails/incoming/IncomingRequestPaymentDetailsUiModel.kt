/*
 * Holds the unsigned amount and readable local creation-time text for an incoming request.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.incoming

data class IncomingRequestPaymentDetailsUiModel(
        val headerAmount: Float,
        val dateText: String
)

/*
 * Holds the values shown for a declined request: a positive amount and two formatted dates.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.decline

data class DeclinedRequestPaymentDetailsUiModel(
    val headerAmount: Float,
    val statusDate: String,
    val requestedDate: String
)

/*
 * Holds the formatted date and the description shown for a fulfilled request.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.fulfilled

data class FulfilledRequestPaymentDetailsUiModel(
    val dateText: String,
    val descriptionText: String
)

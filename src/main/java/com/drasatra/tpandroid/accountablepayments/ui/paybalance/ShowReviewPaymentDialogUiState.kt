/*
 * State carrying the validated amount and selected funding source id for the review dialog.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

data class ShowReviewPaymentDialogUiState(
    val paymentAmount: Float,
    val fundingSourceId: Int
) : PayBalanceUiState()

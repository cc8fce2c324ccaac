/*
 * Sealed root for payment-details states, so a `when` over its subtypes can be exhaustive.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.uistate

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class PaymentDetailsUiState : BaseUiState()

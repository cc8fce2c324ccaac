/*
 * Sealed base of the payment details screen states, extending BaseUiState.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class PaymentDetailsUiState : BaseUiState()

/*
 * UI state variant holding one Payment, as a subtype of AccountablePaymentsUiState.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

data class PaymentSelectedUiState(
    val payment: Payment
) : AccountablePaymentsUiState()

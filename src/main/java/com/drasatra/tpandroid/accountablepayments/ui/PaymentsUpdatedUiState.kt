/*
 * A UI state that carries the latest list of payments to display.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

data class PaymentsUpdatedUiState(val payments: List<Payment>) : AccountablePaymentsUiState()

/*
 * Sealed root for the UI states of the send-payment flow.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment

import com.drasatra.tpandroid.utilities.BaseUiState

internal sealed class SendPaymentUiState : BaseUiState()

/*
 * Sealed root for the states the request-payment screen can receive, built on BaseUiState.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class RequestPaymentUiState : BaseUiState()

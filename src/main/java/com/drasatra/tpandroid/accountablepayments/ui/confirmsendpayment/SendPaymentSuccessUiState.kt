/*
 * Single UI state emitted once a payment send completes successfully.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment

internal data object SendPaymentSuccessUiState : SendPaymentUiState()

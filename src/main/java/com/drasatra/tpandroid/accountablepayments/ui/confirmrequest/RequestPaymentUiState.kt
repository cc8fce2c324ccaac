/*
 * Sealed base for the confirm-request dialog's UI states, extending BaseUiState.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class RequestPaymentUiState : BaseUiState()

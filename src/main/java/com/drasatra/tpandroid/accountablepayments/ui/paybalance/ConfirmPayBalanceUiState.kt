/*
 * Sealed root of the confirm-pay-balance dialog's UI states.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ConfirmPayBalanceUiState : BaseUiState()

package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import com.drasatra.tpandroid.utilities.BaseUiState

/**
 * Defines the possible view states for [PayBalanceFragment].
 */
sealed class PayBalanceUiState : BaseUiState()

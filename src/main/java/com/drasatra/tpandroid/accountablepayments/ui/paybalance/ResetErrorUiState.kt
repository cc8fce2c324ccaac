/*
 * Singleton pay-balance UI state with no data; data object gives readable toString.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

data object ResetErrorUiState : PayBalanceUiState()

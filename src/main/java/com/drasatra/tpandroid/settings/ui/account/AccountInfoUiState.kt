/*
 * Sealed root for account info screen states, built on BaseUiState.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class AccountInfoUiState : BaseUiState()

/*
 * Sealed root of the states that AddTwoFactorFragment handles in uiStateUpdated.
 */
package com.drasatra.tpandroid.login.ui.twofactor

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class AddTwoFactorUiState : BaseUiState()

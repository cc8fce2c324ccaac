/*
 * Sealed root for password screen states, extending BaseUiState.
 */
package com.drasatra.tpandroid.settings.ui.account

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class BasePasswordUiState : BaseUiState()

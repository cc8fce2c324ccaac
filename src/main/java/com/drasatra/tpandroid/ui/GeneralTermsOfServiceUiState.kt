/*
 * Sealed base for the states the terms dialog handles in uiStateUpdated.
 */
package com.drasatra.tpandroid.ui

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class GeneralTermsOfServiceUiState : BaseUiState()

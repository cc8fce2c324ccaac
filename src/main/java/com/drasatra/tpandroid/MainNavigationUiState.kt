/*
 * Closed base type for the main navigation UI states, itself a BaseUiState.
 */
package com.drasatra.tpandroid

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class MainNavigationUiState: BaseUiState()

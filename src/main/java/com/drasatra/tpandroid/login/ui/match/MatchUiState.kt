/*
 * Sealed root for match-screen ui states, extending the shared BaseUiState.
 */
package com.drasatra.tpandroid.login.ui.match

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class MatchUiState : BaseUiState()

/*
 * Sealed base for the match-successful screen's states, handled by its fragment.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class MatchSuccessfulUiState: BaseUiState()

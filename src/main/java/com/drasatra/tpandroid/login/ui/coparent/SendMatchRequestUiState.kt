/*
 * Sealed base for the states the match-request fragment reacts to.
 */
package com.drasatra.tpandroid.login.ui.coparent

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class SendMatchRequestUiState: BaseUiState()

/*
 * Sealed root of the start-call screen's UI states, built on BaseUiState.
 */
package com.drasatra.tpandroid.calling.ui.startcall

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class StartCallUiState : BaseUiState()

/*
 * The sealed root of every start-call screen state, itself a subclass of BaseUiState.
 */
package com.drasatra.tpandroid.calling.ui.startcall.model

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class StartCallUiState : BaseUiState()

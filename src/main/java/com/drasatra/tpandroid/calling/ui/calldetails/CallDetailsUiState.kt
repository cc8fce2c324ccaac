/*
 * Sealed root of the call details states, extending BaseUiState.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class CallDetailsUiState : BaseUiState()

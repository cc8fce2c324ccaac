/*
 * Sealed root of the call list screen states, built on BaseUiState.
 */
package com.drasatra.tpandroid.calling.ui.calllist

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class PhoneCallListUiState : BaseUiState()

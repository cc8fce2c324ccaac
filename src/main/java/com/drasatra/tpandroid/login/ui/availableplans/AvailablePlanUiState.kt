/*
 * Roots a sealed hierarchy of available-plans UI states on the shared base UI state.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class AvailablePlanUiState : BaseUiState()

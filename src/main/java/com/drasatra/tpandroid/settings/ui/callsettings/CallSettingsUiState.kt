/*
 * The sealed root for call settings UI states, which extends the shared BaseUiState.
 */
package com.drasatra.tpandroid.settings.ui.callsettings

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class CallSettingsUiState : BaseUiState()

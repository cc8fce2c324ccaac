package com.drasatra.tpandroid.settings.ui

import com.drasatra.tpandroid.utilities.BaseUiState

/**
 * A sealed class that signifies the UI state of the settings screen.
 */
sealed class SettingsUiState : BaseUiState()

/*
 * A stateless singleton case of CallSettingsUiState, with equality and toString supplied by data
 * object.
 */
package com.drasatra.tpandroid.settings.ui.callsettings

data object CallSettingsNoUpgradeFoundUiState : CallSettingsUiState()

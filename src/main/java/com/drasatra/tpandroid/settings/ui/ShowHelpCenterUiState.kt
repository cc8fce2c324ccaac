/*
 * Settings state asking the fragment to start this intent's activity.
 */
package com.drasatra.tpandroid.settings.ui

import android.content.Intent

data class ShowHelpCenterUiState(
    val intent: Intent
) : SettingsUiState()

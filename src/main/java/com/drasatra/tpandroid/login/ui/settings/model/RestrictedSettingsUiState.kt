/*
 * Holds the user's name and email text and two flags for whether the records and debug settings
 * features show.
 */
package com.drasatra.tpandroid.login.ui.settings.model

data class RestrictedSettingsUiState(
    val userNameText: String,
    val userEmailText: String,
    val isRecordsFeatureVisible: Boolean,
    val isDebugSettingsFeatureVisible: Boolean,
) {
}

/*
 * UI state with a URL to load and whether WebView darkening applies.
 */
package com.drasatra.tpandroid.settings.ui.agreement

data class OnUrlFoundUiState(val url: String, val isDarkModeActive: Boolean) : ShowAgreementUiState()

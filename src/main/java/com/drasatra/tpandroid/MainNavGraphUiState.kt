/*
 * Pairs a navigation graph resource id with an optional deeplink, null by default.
 */
package com.drasatra.tpandroid

data class MainNavGraphUiState (
    val graphResId: Int,
    val deeplink: MainDeeplinkUiState? = null
)

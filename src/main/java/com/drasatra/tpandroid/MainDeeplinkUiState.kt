/*
 * Wraps a NavGraphContainer so a nav-graph state can carry a deeplink.
 */
package com.drasatra.tpandroid

import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

data class MainDeeplinkUiState (
    val container: NavGraphContainer
)

package com.drasatra.tpandroid.utilities.uistate

import com.drasatra.tpandroid.utilities.navigation.NavDeeplink

/**
 * Wraps a NavDeeplink that may be null; it has no supertype.
 */
data class IntermediateDeeplinkUiState(val navDeeplink: NavDeeplink?)

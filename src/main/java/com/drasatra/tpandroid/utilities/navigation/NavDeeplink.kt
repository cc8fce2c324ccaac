package com.drasatra.tpandroid.utilities.navigation

import android.os.Bundle

/**
 * Utility class that contains data needed to open a screen via deep link.
 */
data class NavDeeplink(
    val deeplinkType: NavDeeplinkType,
    val args: Bundle? = null
)

package com.drasatra.tpandroid.utilities.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Like [getBackStackEntry], but safe to call if the entry hasn't been found.
 */
fun NavController.getBackStackEntryOrNull(@IdRes destinationId: Int): NavBackStackEntry? {
    return try {
        getBackStackEntry(destinationId)
    } catch (e: IllegalArgumentException) {
        null
    }
}

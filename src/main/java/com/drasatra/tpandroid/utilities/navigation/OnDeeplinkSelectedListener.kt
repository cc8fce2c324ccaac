package com.drasatra.tpandroid.utilities.navigation

/**
 * Interface contract to be implemented by classes who can handle a [NavDeeplink].
 */
interface OnDeeplinkSelectedListener {

    /**
     * Receives a deep link type plus optional args, which may be null.
     */
    fun onDeeplinkSelected(
        navDeeplink: NavDeeplink
    )
}

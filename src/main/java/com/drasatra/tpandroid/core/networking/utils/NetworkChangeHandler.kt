package com.drasatra.tpandroid.core.networking.utils

/**
 * Handler of network availability changes.
 */
interface NetworkChangeHandler {
    /**
     * This is called whenever a network change is received.
     *
     * @param available - whether the network has became available or not.
     */
    fun onNetworkChange(available: Boolean)
}

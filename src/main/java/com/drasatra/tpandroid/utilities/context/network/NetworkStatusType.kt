/*
 * The two reachability states that NetworkStateProvider emits for the network.
 */
package com.drasatra.tpandroid.utilities.context.network

enum class NetworkStatusType {
    AVAILABLE, NOT_AVAILABLE
}

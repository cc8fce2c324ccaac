/*
 * Body holding the single flag that turns video calls on or off.
 */
package com.drasatra.tpandroid.settings.network.request

data class SetAllowsVideoCallsRequest(
    val allowsVideoCalls: Boolean
)

/*
 * Wraps a single flag saying whether video calls are allowed.
 */
package com.drasatra.tpandroid.settings.service.request

data class SetAllowsVideoCallsRequest(
    val allowsVideoCalls: Boolean
)

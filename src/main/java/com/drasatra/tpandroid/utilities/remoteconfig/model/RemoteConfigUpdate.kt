/*
 * Holds the value that remoteUpdates publishes: a timestamp and the keys that changed.
 */
package com.drasatra.tpandroid.utilities.remoteconfig.model

data class RemoteConfigUpdate(
    val timestamp: Long,
    val updatedValueKeys: Set<String>,
)

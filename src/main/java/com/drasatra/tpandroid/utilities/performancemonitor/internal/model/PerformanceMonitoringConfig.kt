/*
 * Gson model of the remote config. The name set is null when its key is missing.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal.model

import com.google.gson.annotations.SerializedName

data class PerformanceMonitoringConfig(
    @SerializedName("alwaysEnabledTraces")
    val alwaysEnabledTraceNames: Set<String>?,
)

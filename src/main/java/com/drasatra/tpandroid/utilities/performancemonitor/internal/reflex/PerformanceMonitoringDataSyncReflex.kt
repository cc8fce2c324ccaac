/*
 * Keeps the local always-enabled trace names in step with remote config. It skips update events
 * that don't touch the tracing key, then reads and parses that value and hands its set to the
 * repository.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal.reflex

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.utilities.arch.reflex.AppReflex
import com.drasatra.tpandroid.utilities.performancemonitor.internal.data.PerformanceMonitoringRepository
import com.drasatra.tpandroid.utilities.performancemonitor.internal.model.PerformanceMonitoringConfig
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import kotlinx.coroutines.flow.filter

internal class PerformanceMonitoringDataSyncReflex(
    private val performanceMonitoringRepository: PerformanceMonitoringRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) : AppReflex {

    override suspend fun startSync() {
        remoteConfigRepository
            .remoteUpdates
            .filter { it.updatedValueKeys.contains(RemoteVariableHandle.PERFORMANCE_TRACING_CONFIG.key) }
            .collect {
                // Reads the current value; the update event itself only signals that the key
                // changed.
                val config = remoteConfigRepository
                    .getValue(
                        RemoteVariableHandle.PERFORMANCE_TRACING_CONFIG,
                        PerformanceMonitoringConfig::class.java
                    )
                // A null config leaves the stored names unchanged. A config whose set is null
                // still clears them, because the repository stores null as an empty set.
                if (config != null) {
                    // "is empty" is logged as true for a null set as well as an empty one.
                    Logger.v {
                        "performanceTracingConfig: ${config.alwaysEnabledTraceNames?.joinToString(",")}, is empty: ${config.alwaysEnabledTraceNames?.isEmpty() ?: true}"
                    }
                    performanceMonitoringRepository
                        .setAlwaysEnabledTraceNames(alwaysEnabledTraceNames = config.alwaysEnabledTraceNames)
                }
            }
    }

}

/*
 * Reports a trace as enabled only when its exact name is in the repository's cached set, so an
 * empty set disables every trace.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal.domain

import com.drasatra.tpandroid.utilities.performancemonitor.internal.data.PerformanceMonitoringRepository

internal class PerformanceMonitoringManager(
    private val performanceMonitoringRepository: PerformanceMonitoringRepository
) {

    fun isTraceEnabled(traceName: String): Boolean {
        return performanceMonitoringRepository.getAlwaysEnabledTraceNames().contains(traceName)
    }
}

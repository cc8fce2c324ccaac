/*
 * Keeps the set of always-enabled trace names in SharedPreferences, with an atomic in-memory copy
 * so reads never touch disk after construction. Writes replace both copies.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal.data

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.atomic.AtomicReference

internal class PerformanceMonitoringRepository(
    private val sharedPrefs: SharedPreferences
) {

    companion object {
        const val PREFERENCES_NAME = "perf_monitoring"
        private const val KEY_ALWAYS_ENABLED_TRACES = "always_enabled_traces"
    }

    /**
     * This is loaded once, at construction. After that it changes only through
     * setAlwaysEnabledTraceNames.
     */
    private val inMemoryCache = AtomicReference(getAlwaysEnabledTraceNamesInternal())

    private fun getAlwaysEnabledTraceNamesInternal(): Set<String> {
        return sharedPrefs.getStringSet(KEY_ALWAYS_ENABLED_TRACES, emptySet())
            .orEmpty()
            .toSet()
    }

    fun getAlwaysEnabledTraceNames(): Set<String> = inMemoryCache.get()

    fun setAlwaysEnabledTraceNames(alwaysEnabledTraceNames: Set<String>?) {
        val cleanedTraceNames = alwaysEnabledTraceNames.orEmpty().toSet()
        // The cache is set before the preference write, so readers see the new set at once.
        inMemoryCache.set(cleanedTraceNames)
        sharedPrefs.edit {
            putStringSet(KEY_ALWAYS_ENABLED_TRACES, cleanedTraceNames)
        }
    }
}

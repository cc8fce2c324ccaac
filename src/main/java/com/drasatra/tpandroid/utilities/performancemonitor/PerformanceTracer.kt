/*
 * Declares the tracing contract the app codes against: either open a trace and stop it later
 * through the returned ScopedTrace, or hand over a block whose run is timed in one call. Callers
 * never check whether monitoring is available, because that choice is made inside the
 * implementation.
 */
package com.drasatra.tpandroid.utilities.performancemonitor

import com.drasatra.tpandroid.utilities.performancemonitor.model.ScopedTrace

/**
 * Provided as one app-wide instance by PerformanceModule.
 */
interface PerformanceTracer {
    /**
     * Begins tracing until [ScopedTrace.stop] is called.
     *
     * Note: [ScopedTrace] must be stopped on the main thread.
     *
     * @throws IllegalStateException if debug build and not called on the main thread
     * @throws IllegalArgumentException if debug build and [name] length is more than 100 characters
     * @param name for tracing
     * @return [NoOpTrace] if trace for [name] is disabled or Firebase Performance Monitoring is unavailable,
     * otherwise returns new [Trace] instance.
     */
    fun startTrace(name: String): ScopedTrace

    /**
     * Starts new [Trace] instance for given [name] and traces execution of given [block].
     * [block] is not run if the trace is disabled or Firebase Performance Monitoring is unavailable.
     *
     * @param name your trace name. Maximum character limit is 100.
     * @param block code to be traced.
     * @throws IllegalArgumentException if debug build and [name] length is more than 100 characters
     */
    fun trace(name: String, block: () -> Unit)
}

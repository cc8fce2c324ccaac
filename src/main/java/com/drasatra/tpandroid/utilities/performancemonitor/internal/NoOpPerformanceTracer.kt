package com.drasatra.tpandroid.utilities.performancemonitor.internal

import com.drasatra.tpandroid.utilities.performancemonitor.PerformanceTracer
import com.drasatra.tpandroid.utilities.performancemonitor.internal.model.NoOpTrace
import com.drasatra.tpandroid.utilities.performancemonitor.model.ScopedTrace

/**
 * The tracer used when performance collection is off: it records nothing and only runs the traced blocks.
 */
internal class NoOpPerformanceTracer : PerformanceTracer {
    override fun startTrace(name: String): ScopedTrace = NoOpTrace

    override fun trace(name: String, block: () -> Unit) = block()
}

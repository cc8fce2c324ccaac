package com.drasatra.tpandroid.utilities.performancemonitor.internal.model

import com.drasatra.tpandroid.utilities.performancemonitor.model.ScopedTrace

/**
 * A trace that records nothing, for disabled trace names and when Firebase Performance is unavailable.
 */
internal object NoOpTrace : ScopedTrace {
    override fun incrementMetric(name: String, by: Long) = Unit

    override fun putAttribute(key: String, value: String) = Unit

    override fun stop() = Unit
}

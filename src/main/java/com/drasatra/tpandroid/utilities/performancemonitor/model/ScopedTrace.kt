/*
 * Declares a handle for a running trace, to which callers add counted metrics and string
 * attributes until stop ends it.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.model

/**
 * An object allowing a developer to store the auxiliary data into a trace beyond what auto instrumentation does
 */
interface ScopedTrace {
    fun incrementMetric(name: String, by: Long = 1L)
    fun putAttribute(key: String, value: String)
    fun stop()
}

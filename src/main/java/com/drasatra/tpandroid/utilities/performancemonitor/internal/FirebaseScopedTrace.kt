/*
 * Adapts a started Firebase trace to the ScopedTrace handed back by the tracer, passing every name
 * and value through the sanitizer before it reaches Firebase.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal

import com.google.firebase.perf.metrics.Trace
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.utilities.MainLooperCheck
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import com.drasatra.tpandroid.utilities.performancemonitor.model.ScopedTrace

internal class FirebaseScopedTrace(
    private val trace: Trace,
    private val buildConfigProvider: UtilBuildConfigProvider,
    private val mainLooperCheck: MainLooperCheck,
    private val logger: Logger,
) : ScopedTrace {
    /**
     * In debug, stopping off the main thread throws IllegalStateException before trace.stop runs,
     * so the trace keeps running.
     */
    override fun stop() {
        if (buildConfigProvider.isDebug) {
            check(mainLooperCheck.isMainThread()) { "FirebaseScopedTrace.stop must be called on the main thread" }
        }

        trace.stop()
    }

    override fun putAttribute(key: String, value: String) {
        if (trace.attributes.size > 5) {
            logger.w { "Attempt to exceed number of allowed attributes. Key: $key" }
        }
        // An IllegalArgumentException from sanitizing, such as an overlong key in debug, or from
        // Firebase is rethrown in debug. In release it is logged together with the keys already on
        // the trace.
        try {
            trace.putAttribute(
                TracePropertySanitizer.attributeName(key, buildConfigProvider),
                TracePropertySanitizer.attributeValue(value, buildConfigProvider),
            )
        } catch (throwable: IllegalArgumentException) {
            if (buildConfigProvider.isDebug) {
                throw throwable
            }

            logger.i(throwable = throwable) {
                "Failed to putAttribute $key to trace with ${trace.attributes.keys.joinToString()}"
            }
        }
    }

    /**
     * Unlike putAttribute, a sanitizing failure here is not caught, so in debug an overlong metric
     * name throws to the caller.
     */
    override fun incrementMetric(name: String, by: Long) {
        trace.incrementMetric(TracePropertySanitizer.metricName(name, buildConfigProvider), by)
    }
}

/*
 * Implements tracing on top of Firebase Performance. Each call sanitizes the name, asks the
 * manager whether that name is enabled, then fetches the Firebase instance and starts a trace. A
 * disabled name or an unavailable instance yields a no-op in release. Debug builds fail fast on a
 * wrong thread, an overlong name and a missing instance.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal

import com.google.firebase.perf.FirebasePerformance
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.utilities.MainLooperCheck
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import com.drasatra.tpandroid.utilities.performancemonitor.PerformanceTracer
import com.drasatra.tpandroid.utilities.performancemonitor.internal.domain.PerformanceMonitoringManager
import com.drasatra.tpandroid.utilities.performancemonitor.internal.model.NoOpTrace
import com.drasatra.tpandroid.utilities.performancemonitor.model.ScopedTrace

internal class FirebasePerformanceTracer(
    private val performanceMonitoringManager: PerformanceMonitoringManager,
    private val buildConfigProvider: UtilBuildConfigProvider,
    private val firebasePerformanceProvider: FirebasePerformanceProvider,
    private val mainLooperCheck: MainLooperCheck,
    private val logger: Logger,
) : PerformanceTracer {
    override fun startTrace(name: String): ScopedTrace {
        // The thread check comes first, so in debug even a disabled trace name throws
        // IllegalStateException off the main thread.
        if (buildConfigProvider.isDebug) {
            check(mainLooperCheck.isMainThread()) { "startTrace must be called on the main thread" }
        }

        // The name is sanitized before the enabled lookup so the manager sees the same name
        // Firebase will; for example "  login  " is checked and traced as "login".
        val sanitizedName = TracePropertySanitizer.traceName(name, buildConfigProvider)

        return when {
            performanceMonitoringManager.isTraceEnabled(sanitizedName).not() -> NoOpTrace

            else ->
                firebasePerformanceProvider.get().fold(
                    onSuccess = { firebase ->
                        startNewTrace(firebase, sanitizedName)
                    },
                    onFailure = { error ->
                        throwOrLog(error)
                        NoOpTrace
                    },
                )
        }
    }

    private fun startNewTrace(firebasePerformance: FirebasePerformance, traceName: String): ScopedTrace =
        firebasePerformance.newTrace(traceName).apply {
            start()
        }.let {
            FirebaseScopedTrace(
                trace = it,
                buildConfigProvider = buildConfigProvider,
                mainLooperCheck = mainLooperCheck,
                logger = logger,
            )
        }

    /**
     * In debug the original failure is rethrown out of startTrace or trace. In release it is
     * logged and the caller falls back to a no-op.
     */
    private fun throwOrLog(throwable: Throwable) {
        if (buildConfigProvider.isDebug) {
            throw throwable
        }

        logger.i(throwable = throwable) { "Failed to get FirebasePerformance" }
    }

    /**
     * Unlike startTrace, this method makes no main-thread check.
     */
    override fun trace(name: String, block: () -> Unit) {
        val sanitizedName = TracePropertySanitizer.traceName(name, buildConfigProvider)
        if (performanceMonitoringManager.isTraceEnabled(sanitizedName).not()) {
            block()
            return
        }

        firebasePerformanceProvider.get()
            .onSuccess {
                val trace = it.newTrace(sanitizedName)
                trace.start()
                // The finally stops the trace even when block throws. That exception then leaves
                // trace() without reaching onFailure, which only handles a failed Firebase lookup.
                try {
                    block()
                } finally {
                    trace.stop()
                }
            }.onFailure { throwOrLog(it) }
    }
}

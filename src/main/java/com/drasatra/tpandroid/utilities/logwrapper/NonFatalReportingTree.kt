/*
 * Forwards Timber log lines above DEBUG to Crashlytics as breadcrumbs, and records any attached
 * throwable at WARN or ERROR as a non-fatal exception. A background coroutine reloads a remote
 * config value each time a remote update names its key. That value lists tags that skip exception
 * recording. Until it loads, every tag is reported.
 */
package com.drasatra.tpandroid.utilities.logwrapper

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Report all errors that make it to the Timber.
 */
class NonFatalReportingTree(
    private val remoteConfigManager: RemoteConfigManager,
    applicationCoroutineScope: CoroutineScope,
    ioDispatcher: CoroutineDispatcher
) : Timber.Tree() {

    private val crashlytics = Firebase.crashlytics
    /**
     * Stays null until the initial load or a matching remote update sets it. The AtomicReference lets the IO
     * coroutine publish the config while logging threads read it.
     */
    private val config = AtomicReference<CrashlyticsReportsThrottlingConfig?>(null)

    init {
        applicationCoroutineScope.launch(ioDispatcher) {
            updateReportsThrottlingConfig()
            remoteConfigManager.remoteUpdates
                .filter {
                    it.updatedValueKeys.contains(
                        RemoteVariableHandle.CrashlyticsReportsThrottlingConfig.key
                    )
                }
                .collect {
                    // The value is reloaded only after a change, so an unchanged config is never
                    // fetched here.
                    updateReportsThrottlingConfig()
                }
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // VERBOSE and DEBUG lines are dropped entirely and leave no breadcrumb.
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return
        val errorMsg = t?.message?.let { ", error: $it" } ?: ""
        val causeMsg = t?.cause?.message?.let { ", cause: $it" } ?: ""
        // The breadcrumb is written before the tag check, so ignored tags still appear, e.g.
        // "6/Net: failed, error: timeout".
        crashlytics.log("$priority/$tag: $message" + errorMsg + causeMsg)
        if (t == null) return
        if (isLogReportable(tag).not()) return
        when (priority) {
            Log.WARN, Log.ERROR -> {
                crashlytics.recordException(t)
            }
        }
    }

    private fun isLogReportable(tag: String?): Boolean {
        val ignoredTags = config.get()?.ignoredTags
        return if (ignoredTags != null) {
            // A null tag is always reportable. A listed tag yields false.
            tag?.let { it in ignoredTags }?.not() ?: true
        } else {
            // reporting all tags if config is not specified
            true
        }
    }

    private suspend fun updateReportsThrottlingConfig() {
        config.set(
            remoteConfigManager.getValue(
                RemoteVariableHandle.CrashlyticsReportsThrottlingConfig,
                CrashlyticsReportsThrottlingConfig::class.java
            )
        )
    }
}

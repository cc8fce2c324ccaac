/*
 * Reads the application's manifest meta-data to decide whether Firebase performance collection is
 * on.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal

import android.content.Context
import android.content.pm.PackageManager
import com.drasatra.mobile.core.logger.Logger

/**
 * Firebase Performance collection can be disabled in [AndroidManifest] using [FPM_MANIFEST_VARIABLE_PLACEHOLDER_NAME] metadata entry.
 */
object FirebasePerformanceCollection {
    /**
     * Gives true only when the meta-data entry exists and is true. A missing bundle or key gives
     * false, and so does any Exception, which is logged. Throwables that are not Exceptions, such
     * as Errors, are rethrown.
     */
    fun isEnabled(context: Context): Boolean = runCatching {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData
            ?.getBoolean(FPM_MANIFEST_VARIABLE_PLACEHOLDER_NAME)
            ?: false
    }.onFailure { error ->
        error as? Exception ?: throw error

        Logger.v(throwable = error) { "failed to get firebase_performance_collection_enabled value" }
    }.getOrElse { false }

    private const val FPM_MANIFEST_VARIABLE_PLACEHOLDER_NAME = "firebase_performance_collection_enabled"
}

/*
 * Injectable wrapper that binds the application context to BuildConfigUtils lookups so callers
 * need no Context. It adds reflective reads for the web app URL, Google client id and unified
 * calendar flag.
 */
package com.drasatra.tpandroid.utilities.buildconfig

import android.content.Context
import com.drasatra.tpandroid.utilities.BuildConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UtilBuildConfigProvider @Inject constructor(@ApplicationContext private val context: Context) {

    fun isLiveChatEnabled(): Boolean {
        // Dev, qa, and every other flavor counted as prod together cover all flavors, so this is
        // always true.
        return BuildConfigUtils.isDevBuild() || BuildConfigUtils.isQaBuild() || BuildConfigUtils.isProdBuild()
    }

    val isDebug: Boolean
        get() = BuildConfig.DEBUG

    fun getZendeskChannelKey(): String {
        return BuildConfigUtils.getZendeskChannelKey(context)
    }

    fun canAccessDebugSettings(): Boolean = BuildConfigUtils.canAccessDebugSettings()

    fun getWebAppUrl(): String = BuildConfigUtils.getBuildConfigValue(context, "WebAppUrl") as String

    fun getGoogleClientId(): String = BuildConfigUtils.getBuildConfigValue(context, "GoogleClientId") as String

    fun isUnifiedCalendarApiEnabled(): Boolean =
        BuildConfigUtils.getBuildConfigValue(context, "UnifiedCalendarApiEnabled") as Boolean

    val packageName: String get() = context.packageName
}

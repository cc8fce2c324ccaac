/*
 * The configuration of this build, read from the app's BuildConfig; debugBuild is given by the caller.
 */
package com.drasatra.mobile.config

import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.tpandroid.BuildConfig

class ActiveAppConfig(private val debugBuild: Boolean) : AppConfig {
    override fun isDebugBuild(): Boolean = debugBuild
    override val environment: String = BuildConfig.FLAVOR
    override val apiUrl: String = BuildConfig.ApiUrl
    override val unifiedApiUrl: String = BuildConfig.UnifiedApiUrl
    override val drasaTraUrl: String = BuildConfig.DrasaTraUrl
}

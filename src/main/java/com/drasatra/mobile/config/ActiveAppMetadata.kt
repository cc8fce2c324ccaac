/*
 * The version of this build, read from the app's BuildConfig.
 */
package com.drasatra.mobile.config

import com.drasatra.mobile.core.config.AppMetadata
import com.drasatra.tpandroid.BuildConfig

object ActiveAppMetadata : AppMetadata {
    override val versionName: String = BuildConfig.VERSION_NAME
    override val loginVersionName: String = BuildConfig.LoginVersionName
}

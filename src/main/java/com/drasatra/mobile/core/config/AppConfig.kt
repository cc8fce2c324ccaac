/*
 * The build's configuration: whether it is a debug build, its environment (flavor: "dev", "qa" or "production"), the
 * legacy and unified API base URLs and the web site's base URL.
 */
package com.drasatra.mobile.core.config

interface AppConfig {
    fun isDebugBuild(): Boolean
    val environment: String
    val apiUrl: String
    val unifiedApiUrl: String
    val drasaTraUrl: String
}

/*
 * Debug builds always send trace header value 1; otherwise traceUser decides.
 */
package com.drasatra.mobile.core.config

class AppRuntimeConfig(private val debugBuild: Boolean) {
    @Volatile
    var traceUser: Boolean = false

    val traceUserHeader: Int get() = if (traceUser || debugBuild) 1 else 0
}

/*
 * Debug builds always send trace header value 1; otherwise traceUser decides.
 */
package com.drasatra.mobile.core.networking.ktor.domain

class AppRuntimeConfig(private val isDebug: Boolean) {
    @Volatile
    var traceUser: Boolean = false

    val traceUserHeader: Int get() = if (traceUser || isDebug) 1 else 0
}

/*
 * Header names shared by requests, kept as compile-time constants so every caller uses one
 * spelling.
 */
package com.drasatra.mobile.core.networking.ktor.domain

object CustomHeaders {
    const val APP_AGENT = "app-agent"
    const val APP_VERSION = "app-version"
    const val AUTH_TOKEN = "AuthToken"
    const val REFRESH_TOKEN = "refresh-token"
    const val TRACE_USER = "Trace-User"
    const val AID = "AID"
    const val X_CORRELATION_ID = "X-Correlation-ID"
}

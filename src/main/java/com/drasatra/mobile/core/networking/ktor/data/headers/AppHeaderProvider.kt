/*
 * Exposes an app version string and a device agent string.
 */
package com.drasatra.mobile.core.networking.ktor.data.headers

interface AppHeaderProvider {

    val appVersionHeader: String

    val appAgentHeader: String
}

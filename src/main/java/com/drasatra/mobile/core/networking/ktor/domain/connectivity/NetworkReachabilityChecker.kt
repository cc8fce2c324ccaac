/*
 * Reports whether the device has usable network access and names the active transport using the
 * label constants below.
 */
package com.drasatra.mobile.core.networking.ktor.domain.connectivity

interface NetworkReachabilityChecker {
    fun isNetworkAvailable(): Boolean

    fun getNetworkType(): String?

    companion object {
        const val NETWORK_TYPE_WIFI = "WiFi"
        const val NETWORK_TYPE_CELLULAR = "Cellular"
        const val NETWORK_TYPE_ETHERNET = "Ethernet"
        const val NETWORK_TYPE_UNKNOWN = "Unknown"
    }
}

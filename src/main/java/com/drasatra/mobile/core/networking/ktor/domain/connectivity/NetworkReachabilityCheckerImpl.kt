/*
 * Answers reachability questions from Android's ConnectivityManager by reading the active
 * network's capabilities on each call, keeping no state of its own. Availability needs internet,
 * validation and a Wi-Fi, cellular or Ethernet transport, and the type label checks those same
 * transports in that order.
 */
package com.drasatra.mobile.core.networking.ktor.domain.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkReachabilityCheckerImpl(
    private val connectivityManager: ConnectivityManager,
) : NetworkReachabilityChecker {

    override fun isNetworkAvailable(): Boolean {
        // Having no capabilities, as with no active network, counts as unavailable.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false

        // An unvalidated network, or one with only other transports, returns false.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                hasValidTransport(capabilities)
    }

    override fun getNetworkType(): String {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return NetworkReachabilityChecker.NETWORK_TYPE_UNKNOWN

        // The first match wins, so a network with both Wi-Fi and cellular transports reports WiFi.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkReachabilityChecker.NETWORK_TYPE_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkReachabilityChecker.NETWORK_TYPE_CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkReachabilityChecker.NETWORK_TYPE_ETHERNET
            else -> NetworkReachabilityChecker.NETWORK_TYPE_UNKNOWN
        }
    }

    private fun hasValidTransport(capabilities: NetworkCapabilities): Boolean {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}

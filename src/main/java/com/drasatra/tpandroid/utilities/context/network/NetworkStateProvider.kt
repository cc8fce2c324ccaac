/*
 * Exposes whether a validated internet network is reachable as a StateFlow shared in the
 * application scope. A callbackFlow registers a network callback, turns onAvailable and onLost
 * into AVAILABLE and NOT_AVAILABLE, and unregisters when collection ends. stateIn lets all
 * collectors share that single registration.
 */
package com.drasatra.tpandroid.utilities.context.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

@Singleton
class NetworkStateProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    applicationScope: CoroutineScope
) {
    /**
     * The value is NOT_AVAILABLE until the first onAvailable. The upstream stops 5000 ms after the
     * last subscriber leaves, and the zero replay expiry resets the value to NOT_AVAILABLE at that
     * moment, so a later subscriber waits for a fresh callback.
     */
    val networkState: StateFlow<NetworkStatusType> =
        buildCallbackFlow().stateIn(
            scope = applicationScope,
            started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS, 0L),
            initialValue = NetworkStatusType.NOT_AVAILABLE,
        )

    private fun buildCallbackFlow(): Flow<NetworkStatusType> =
        callbackFlow {
            val manager = connectivityManager
            val request = buildNetworkRequest()
            // trySend is used because the callbacks are plain functions outside the coroutine and
            // cannot suspend.
            val networkCallback = buildNetworkCallback { trySend(it) }

            // If the request limit is hit, registration is skipped quietly and no value is ever
            // sent.
            manager.registerNetworkCallbackSafely(
                request,
                networkCallback
            )

            // Suspends until the collector cancels, which keeps the callback registered;
            // unregistering here releases the platform request.
            awaitClose {
                manager.unregisterNetworkCallbackSafely(
                    networkCallback
                )
            }
        }

    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun buildNetworkRequest(): NetworkRequest =
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Only wifi, cellular and ethernet network changes are reported
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()

    private fun buildNetworkCallback(block: (NetworkStatusType) -> Unit): ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                networks.add(network)
                block(NetworkStatusType.AVAILABLE)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                networks.remove(network)
                block(if (networks.isEmpty()) NetworkStatusType.NOT_AVAILABLE else NetworkStatusType.AVAILABLE)
            }
        }

    companion object {
        // Keeps the upstream flow active for a while after the last subscriber leaves
        private const val STOP_TIMEOUT_MILLIS = 5000L
    }
}

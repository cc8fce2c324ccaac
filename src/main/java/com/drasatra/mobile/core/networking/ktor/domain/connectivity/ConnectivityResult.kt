/*
 * Connectivity check outcome: connected, failed with a cause and a retry flag, or unknown with the
 * exception raised.
 */
package com.drasatra.mobile.core.networking.ktor.domain.connectivity

sealed class ConnectivityResult {
    data object Connected : ConnectivityResult()

    data class Failed(
        val cause: Exception,
        val retryable: Boolean,
    ) : ConnectivityResult()

    data class Unknown(
        val exception: Exception,
    ) : ConnectivityResult()
}

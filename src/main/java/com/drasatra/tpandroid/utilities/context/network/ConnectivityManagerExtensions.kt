/*
 * Wraps ConnectivityManager callback registration so that two expected platform errors are logged
 * rather than thrown: unregistering a callback that is not registered, and registering past the
 * request limit. Every other exception still propagates.
 */
package com.drasatra.tpandroid.utilities.context.network

import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.drasatra.mobile.core.logger.Logger

/**
 * Unregisters [callback], ignoring the error thrown when it is not registered.
 */
fun ConnectivityManager.unregisterNetworkCallbackSafely(callback: ConnectivityManager.NetworkCallback) {
    try {
        unregisterNetworkCallback(callback)
    } catch (e: IllegalArgumentException) {
        // The callback was not registered with Android or is already unregistered
        Logger.v(throwable = e) { "unregisterNetworkCallback ignored because callback was not registered" }
    }
}

/**
 * Registers [callback], ignoring only the error thrown when the request limit is reached.
 */
fun ConnectivityManager.registerNetworkCallbackSafely(
    request: NetworkRequest,
    callback: ConnectivityManager.NetworkCallback,
) {
    try {
        registerNetworkCallback(request, callback)
    } catch (e: RuntimeException) {
        // Any RuntimeException whose class name does not contain TooManyRequestsException is
        // rethrown unchanged, so only the limit error is swallowed and the callback stays
        // unregistered.
        if (!e.isTooManyRequestsException()) {
            throw e
        }
        Logger.w(throwable = e) { "registerNetworkCallback ignored due to ConnectivityManager request limits" }
        return
    }
}

// Matched against the exception's class name
private const val TOO_MANY_REQUESTS_EXCEPTION_NAME = "TooManyRequestsException"

private fun RuntimeException.isTooManyRequestsException(): Boolean {
    // The full binary class name is matched, so the name of a nested class still contains the
    // text.
    return this::class.java.name.contains(TOO_MANY_REQUESTS_EXCEPTION_NAME)
}

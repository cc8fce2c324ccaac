/*
 * Classifies network exceptions. Timeout detection has a shared default, while the DNS and I/O
 * checks are left to each implementation.
 */
package com.drasatra.mobile.core.networking.ktor.data

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException

import java.net.SocketTimeoutException

interface ExceptionCheckHelper {
    /**
     * Only direct instances match, so a timeout wrapped as the cause of another exception returns
     * false.
     */
    fun isTimeout(exception: Exception): Boolean =
        exception is HttpRequestTimeoutException ||
            exception is ConnectTimeoutException ||
            exception is SocketTimeoutException

    fun isDnsFailure(exception: Exception): Boolean

    fun isIoException(exception: Exception): Boolean
}

/*
 * Sorts an exception caught during a request into a NetworkDataError, using ExceptionCheckHelper
 * to recognise IO failures.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.ExceptionCheckHelper
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import java.util.concurrent.CancellationException

class NetworkFailureHelper(private val exceptionCheckHelper: ExceptionCheckHelper) {

    fun toNetworkDataError(exception: Exception): NetworkDataError {
        return when {
            // Cancellation is rethrown, so coroutine cancellation keeps propagating instead of
            // being reported as an error value.
            exception is CancellationException -> throw exception
            exceptionCheckHelper.isIoException(exception) -> NetworkDataError.NetworkFailure(exception)
            else -> NetworkDataError.UnknownError(exception)
        }
    }
}

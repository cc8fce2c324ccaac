package com.drasatra.tpandroid.core.networking.api

import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityResult
import com.drasatra.tpandroid.utilities.exceptions.TPConnectivityException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps an API function call into an except-safe function that checks for internet connectivity first.
 */
@Singleton
class SafeApiCaller @Inject constructor(
    private val connectivityManager: ConnectivityChecker
) {
    /**
     * Wraps the callback into a try-catch statement, returning a Result type with the success or the caught exception.
     */
    suspend fun <T> tryIfConnected(apiCall: suspend () -> Result<T>): Result<T> {
        // Only Failed stops the call; Unknown proceeds like Connected, so an inconclusive check
        // never blocks the request.
        when (val result = connectivityManager.checkConnectivity()) {
            is ConnectivityResult.Connected -> Unit // continue checking
            is ConnectivityResult.Unknown -> Unit // continue checking
            is ConnectivityResult.Failed -> return Result.failure(
                TPConnectivityException(result.cause)
            )
        }

        // A failure Result returned by apiCall passes through unchanged; only thrown Exceptions
        // are converted, while Errors still propagate.
        return try {
            apiCall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Wraps the callback into a try-catch statement, returning a Result type with the success or the caught exception.
     */
    suspend fun <T> tryWrappingIfConnected(apiCall: suspend () -> T): Result<T> {
        // Same gate as tryIfConnected: Failed becomes TPConnectivityException, Unknown falls
        // through.
        when (val result = connectivityManager.checkConnectivity()) {
            is ConnectivityResult.Connected -> Unit // continue checking
            is ConnectivityResult.Unknown -> Unit // continue checking
            is ConnectivityResult.Failed -> return Result.failure(
                TPConnectivityException(result.cause)
            )
        }

        return try {
            // The plain return value is wrapped, so a null T still counts as success.
            Result.success(apiCall())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

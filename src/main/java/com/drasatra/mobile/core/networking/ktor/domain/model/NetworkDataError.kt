/*
 * Domain errors for network calls: client and server status codes, API errors with an optional
 * code and message, wrapped throwables, and unexpected response codes.
 */
package com.drasatra.mobile.core.networking.ktor.domain.model

/**
 * The domain level supposed way to represent errors
 */
sealed interface NetworkDataError {
    data class ClientError(val code: Int) : NetworkDataError
    data class ServerError(val code: Int) : NetworkDataError
    data class ApiError(val code: Int?, val message: String?) : NetworkDataError
    data class UnknownError(val throwable: Throwable) : NetworkDataError
    data class NetworkFailure(val throwable: Throwable) : NetworkDataError
    data class UnexpectedResponseCode(val code: Int) : NetworkDataError
}

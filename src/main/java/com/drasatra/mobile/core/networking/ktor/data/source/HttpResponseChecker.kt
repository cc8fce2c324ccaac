/*
 * Maps a Ktor response status to a NetworkResult, handing only 2xx responses to the caller's
 * onSuccess and turning every other code into a typed failure.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import io.ktor.client.statement.HttpResponse

object HttpResponseChecker {
    suspend inline fun <T> handleResponse(
        response: HttpResponse,
        onSuccess: suspend (HttpResponse) -> NetworkResult<T, NetworkDataError>
    ): NetworkResult<T, NetworkDataError> {
        val code = response.status.value
        // For example, 404 gives ClientError(404), 503 gives ServerError(503), and 3xx or 1xx
        // codes fall to UnexpectedResponseCode.
        return when (code) {
            in 200..299 -> onSuccess(response)
            in 400..499 -> NetworkResult.Failure(NetworkDataError.ClientError(code))
            in 500..599 -> NetworkResult.Failure(NetworkDataError.ServerError(code))
            else -> NetworkResult.Failure(NetworkDataError.UnexpectedResponseCode(code))
        }
    }
}

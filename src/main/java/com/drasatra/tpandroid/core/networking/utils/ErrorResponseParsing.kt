/*
 * Reads the error body of a failed Retrofit call: as the server's error JSON, as a message, or as a
 * RemoteServiceException carrying the backend's internal error code. An error body can be read only once, so each
 * failure goes through one of these only.
 */
package com.drasatra.tpandroid.core.networking.utils

import com.google.gson.Gson
import com.drasatra.tpandroid.core.networking.models.ServerErrorResponse
import com.drasatra.tpandroid.utilities.exceptions.RemoteServiceException
import retrofit2.HttpException

/**
 * Null when the body is empty or is not that JSON.
 */
fun parseServerErrorJson(httpException: HttpException): ServerErrorResponse? =
    runCatching {
        Gson().fromJson(httpException.response()?.errorBody()?.string(), ServerErrorResponse::class.java)
    }.getOrNull()

/**
 * The body's JSON message when it has one, else the body text itself; null when the body is empty.
 */
fun parseErrorResponseString(httpException: HttpException): String? {
    val body = httpException.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: return null
    return runCatching { Gson().fromJson(body, ServerErrorResponse::class.java)?.message }.getOrNull() ?: body
}

/**
 * An HttpException whose body is the API's error JSON becomes a RemoteServiceException with the body's message and
 * internal error code; anything else is returned as it is.
 */
fun tryConvertHttpExceptionToClientException(throwable: Throwable): Throwable {
    if (throwable !is HttpException) return throwable
    val errorResponse = runCatching {
        Gson().fromJson(throwable.response()?.errorBody()?.string(), ApiErrorResponse::class.java)
    }.getOrNull() ?: return throwable
    val endpoint = throwable.response()?.raw()?.request?.url?.encodedPath.orEmpty()
    return RemoteServiceException(errorResponse.message, errorResponse.internalErrorCode, endpoint)
}

fun tryConvertToClientException(throwable: Throwable): Throwable = tryConvertHttpExceptionToClientException(throwable)

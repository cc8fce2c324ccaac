/*
 * Classifies a failure from a calendar-connect call into an ApiResponseErrorType. The checks run
 * in a fixed order and the first match wins: HTTP 403, then connectivity, then HTTP 401, then any
 * other HTTP error, and otherwise Generic.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data

import com.drasatra.tpandroid.core.networking.utils.tryConvertToClientException
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.ApiResponseErrorType
import com.drasatra.tpandroid.utilities.exceptions.RemoteServiceException
import com.drasatra.tpandroid.utilities.exceptions.isCausedByConnectivityIssue
import retrofit2.HttpException

fun throwableToApiResponseErrorType(throwable: Throwable) = when {
    throwable.isPermissionError -> ApiResponseErrorType.Permission

    throwable.isCausedByConnectivityIssue() -> ApiResponseErrorType.Connectivity

    throwable.isUnauthorized -> ApiResponseErrorType.Unauthorized

    // This branch handles HTTP errors other than 401 and 403 that are not connectivity failures.
    // The server error is converted, and its message is used unless it is null or blank, in which
    // case the HttpException's own message is used.
    throwable is HttpException -> {
        val exception = tryConvertToClientException(throwable)
        if (exception is RemoteServiceException) {
            ApiResponseErrorType.NetworkHttp(
                sanitizedMessage = exception.errorMessage.takeUnless(String?::isNullOrBlank)
                    ?: throwable.message,
                internalCode = exception.internalErrorCode,
            )
        } else {
            // The converted exception is not a RemoteServiceException, so there is no internal
            // error code to report.
            ApiResponseErrorType.NetworkHttp(
                sanitizedMessage = exception.message.takeUnless(String?::isNullOrBlank)
                    ?: throwable.message,
                internalCode = null,
            )
        }
    }

    else -> ApiResponseErrorType.Generic
}

private val Throwable.isPermissionError: Boolean
    get() = this is HttpException && this.code() == 403

private val Throwable.isUnauthorized: Boolean
    get() = this is HttpException && this.code() == 401

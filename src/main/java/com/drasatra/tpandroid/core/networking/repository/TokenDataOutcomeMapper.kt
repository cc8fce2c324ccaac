/*
 * Converts the temporary web-token request's response or failure into a WebTokenDataOutcome. A
 * response is read by its success flag, and a thrown error is dispatched by its type. Unsuccessful
 * bodies and thrown TPApiExceptions share one classifier, so both follow the same code rule.
 */
package com.drasatra.tpandroid.core.networking.repository

import com.drasatra.tpandroid.core.networking.repository.model.WebTokenDataOutcome
import com.drasatra.tpandroid.core.networking.response.TempWebTokenResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.exceptions.requireException

import java.util.NoSuchElementException

import javax.inject.Inject

import retrofit2.HttpException

class TokenDataOutcomeMapper @Inject constructor() {
    fun toWebTokenOutcome(response: TempWebTokenResponse): WebTokenDataOutcome {
        return if (response.success) {
            // A success flag without a token is still an error: it becomes OtherError with a
            // NoSuchElementException, not a Success.
            response.authToken?.let { token ->
                WebTokenDataOutcome.Success(webToken = token)
            } ?: WebTokenDataOutcome.OtherError(
                exception = NoSuchElementException("Successful response has null web token")
            )
        } else {
            // The body's error fields are wrapped in a TPApiException so they go through the same
            // classifier as a thrown one.
            mapTpApiExceptionToWebTokenOutcome(
                TPApiException(
                    statusCode = response.errorCode,
                    message = response.errorMessage
                )
            )
        }
    }

    @SuppressWarnings("MagicNumber")
    private fun mapTpApiExceptionToWebTokenOutcome(exception: TPApiException): WebTokenDataOutcome {
         // An error code of 0 maps to InternalError; any other code, such as 401, maps to
         // OtherError.
         return if (exception.code == 0) {
            WebTokenDataOutcome.InternalError(exception)
        } else {
            WebTokenDataOutcome.OtherError(exception)
        }
    }

    fun toWebTokenOutcome(throwable: Throwable): WebTokenDataOutcome {
        return when (throwable) {
            is TPApiException -> mapTpApiExceptionToWebTokenOutcome(throwable)
            is HttpException -> mapHttpExceptionToWebTokenOutcome(throwable)
            else -> WebTokenDataOutcome.OtherError(exception = throwable.requireException())
        }
    }

    private fun mapHttpExceptionToWebTokenOutcome(exception: HttpException): WebTokenDataOutcome {
        return when (exception.code()) {
            // HTTP status is judged separately from API codes: only 500 becomes InternalError.
            500 -> WebTokenDataOutcome.InternalError(exception)
            else -> WebTokenDataOutcome.OtherError(exception)
        }
    }
}

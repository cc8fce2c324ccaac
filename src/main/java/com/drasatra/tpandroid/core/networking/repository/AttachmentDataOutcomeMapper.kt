/*
 * Turns upload-token results into an UploadTokenDataOutcome. A successful response becomes Success
 * or OtherError depending on its blob name, while a failure is routed by exception type to a
 * mapping by internal error code or by HTTP status. The private helpers are reached only through
 * the Throwable overload.
 */
package com.drasatra.tpandroid.core.networking.repository

import com.drasatra.tpandroid.core.networking.api.AttachmentApi
import com.drasatra.tpandroid.core.networking.repository.model.UploadTokenDataOutcome
import com.drasatra.tpandroid.core.networking.response.GenerateUploadTokenResponse
import com.drasatra.tpandroid.utilities.exceptions.RemoteServiceException
import com.drasatra.tpandroid.utilities.exceptions.requireException
import java.util.NoSuchElementException
import javax.inject.Inject
import retrofit2.HttpException

class AttachmentDataOutcomeMapper @Inject constructor() {
    fun toUploadTokenDataOutcome(
        response: GenerateUploadTokenResponse
    ): UploadTokenDataOutcome {
        // The blob name alone decides success; a null blob name yields OtherError wrapping a
        // NoSuchElementException rather than a Success with no name.
        return if (response.blobName != null) {
            // A missing token URI does not fail the outcome; it is passed on as an empty string.
            UploadTokenDataOutcome.Success(
                response.blobName,
                response.tokenUri ?: ""
            )
        } else {
            UploadTokenDataOutcome.OtherError(
                NoSuchElementException(
                    "No blob name returned for upload. No upload token created."
                )
            )
        }
    }

    fun toUploadTokenDataOutcome(
        throwable: Throwable
    ): UploadTokenDataOutcome {
        // RemoteServiceException gets its internal-code mapping, HttpException gets its status
        // mapping, and anything else goes through requireException into OtherError.
        return when (throwable) {
            is RemoteServiceException -> mapRemoteServiceExceptionToUploadTokenDataOutcome(
                exception = throwable
            )
            is HttpException -> mapHttpExceptionToUploadTokenDataOutcome(exception = throwable)
            else -> UploadTokenDataOutcome.OtherError(
                exception = throwable.requireException()
            )
        }
    }

    private fun mapRemoteServiceExceptionToUploadTokenDataOutcome(
        exception: RemoteServiceException
    ): UploadTokenDataOutcome {
        return with(AttachmentApi.Constants.GenerateUploadTokenErrorCodes) {
            // Codes 0, 1, 2 and 4 have their own outcomes; any other code, for example 3, falls
            // through to OtherError with the same exception.
            when (exception.internalErrorCode) {
                0 -> UploadTokenDataOutcome.InternalError(exception = exception)
                1 -> UploadTokenDataOutcome.InvalidContainer(
                    exception = exception
                )
                2 -> UploadTokenDataOutcome.MissingRequiredHeader(
                    exception = exception
                )
                4 -> UploadTokenDataOutcome.NotEnoughFreeSpace(
                    exception = exception
                )

                else -> UploadTokenDataOutcome.OtherError(exception)
            }
        }
    }

    private fun mapHttpExceptionToUploadTokenDataOutcome(
        exception: HttpException
    ): UploadTokenDataOutcome {
        // Only status 500 maps to InternalError, the same outcome as internal code 0; a 404, for
        // example, becomes OtherError.
        return when (exception.code()) {
            500 -> UploadTokenDataOutcome.InternalError(
                exception = exception
            )
            else -> UploadTokenDataOutcome.OtherError(exception = exception)
        }
    }
}

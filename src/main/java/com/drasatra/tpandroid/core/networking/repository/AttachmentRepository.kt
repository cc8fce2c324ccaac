/*
 * Requests upload tokens from AttachmentApi for three containers, Vault, Message and Journal, and
 * reduces each call to an UploadTokenDataOutcome. Every method runs the same steps in order: it
 * makes the API call through SafeApiCaller, converts failures with
 * tryConvertHttpExceptionToClientException, then folds success and failure through
 * AttachmentDataOutcomeMapper.
 */
package com.drasatra.tpandroid.core.networking.repository

import com.drasatra.tpandroid.core.networking.api.AttachmentApi
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.networking.repository.model.UploadTokenDataOutcome
import com.drasatra.tpandroid.core.networking.requests.GenerateUploadTokenRequest
import com.drasatra.tpandroid.core.networking.response.GenerateUploadTokenResponse
import com.drasatra.tpandroid.core.networking.utils.tryConvertHttpExceptionToClientException
import com.drasatra.tpandroid.utilities.result.mapFailure
import javax.inject.Inject

class AttachmentRepository @Inject constructor(
    private val attachmentApi: AttachmentApi,
    private val safeApiCaller: SafeApiCaller,
    private val mapper: AttachmentDataOutcomeMapper
) {
    suspend fun generateVaultUploadToken(fileSizeInBytes: Long): UploadTokenDataOutcome {
        val request = GenerateUploadTokenRequest(uploadType = "Vault")
        // The file size is passed as a decimal string in the second argument of
        // generateUploadToken, so 1048576 becomes "1048576"; only the Vault request sends it.
        val requestPropertiesHeader = "$fileSizeInBytes"

        // Failures are converted before the fold, so the mapper's Throwable overload sees the
        // converted exception, and its HttpException branch only receives what the conversion
        // leaves as an HttpException.
        return safeApiCaller
            .tryWrappingIfConnected {
                attachmentApi.generateUploadToken(request, requestPropertiesHeader)
            }
            .mapFailure(::mapToClientException)
            .fold(
                onSuccess = { response: GenerateUploadTokenResponse ->
                    mapper.toUploadTokenDataOutcome(response)
                },
                onFailure = { throwable ->
                    mapper.toUploadTokenDataOutcome(throwable)
                }
            )
    }

    /**
     * Same flow as generateVaultUploadToken, but for the Message container and with no size
     * argument.
     */
    suspend fun generateMessageUploadToken(): UploadTokenDataOutcome {
        val request = GenerateUploadTokenRequest(uploadType = "Message")

        return safeApiCaller
            .tryWrappingIfConnected {
                attachmentApi.generateUploadToken(request)
            }
            .mapFailure(::mapToClientException)
            .fold(
                onSuccess = { response: GenerateUploadTokenResponse ->
                    mapper.toUploadTokenDataOutcome(response)
                },
                onFailure = { throwable ->
                    mapper.toUploadTokenDataOutcome(throwable)
                }
            )
    }

    /**
     * Same flow again for the Journal container; no size is sent.
     */
    suspend fun generateJournalUploadToken(): UploadTokenDataOutcome {
        val request = GenerateUploadTokenRequest(uploadType = "Journal")

        return safeApiCaller
            .tryWrappingIfConnected {
                attachmentApi.generateUploadToken(request)
            }
            .mapFailure(::mapToClientException)
            .fold(
                onSuccess = { response: GenerateUploadTokenResponse ->
                    mapper.toUploadTokenDataOutcome(response)
                },
                onFailure = { throwable ->
                    mapper.toUploadTokenDataOutcome(throwable)
                }
            )
    }

    /**
     * All three methods pass this by reference to mapFailure, so changing it changes failure
     * mapping for every container.
     */
    private fun mapToClientException(it: Throwable) =
        tryConvertHttpExceptionToClientException(it)
}

/*
 * Sealed result of an upload-token request: Success carries a blob name and a token URI, and Error
 * has five cases, each holding its causing exception.
 */
package com.drasatra.tpandroid.core.networking.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface UploadTokenDataOutcome {
    data class Success(
        val blobName: String,
        val tokenUri: String,
    ) : UploadTokenDataOutcome

    /**
     * Error is an interface, so each case implements it without calling a superclass constructor.
     */
    sealed interface Error : UploadTokenDataOutcome, ErrorOutcome

    data class NotEnoughFreeSpace(override val exception: Exception) : Error
    data class InvalidContainer(override val exception: Exception) : Error
    data class MissingRequiredHeader(override val exception: Exception) : Error
    data class InternalError(override val exception: Exception) : Error
    data class OtherError(override val exception: Exception) : Error
}

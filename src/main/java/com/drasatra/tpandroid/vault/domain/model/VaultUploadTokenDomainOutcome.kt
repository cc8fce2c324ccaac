/*
 * Models the result of requesting an upload token: success carries a blob name and token URI,
 * while both errors implement ErrorOutcome and carry the exception.
 */
package com.drasatra.tpandroid.vault.domain.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface VaultUploadTokenDomainOutcome {
    data class Success(val blobName: String, val tokenUri: String) : VaultUploadTokenDomainOutcome
    sealed interface Error : ErrorOutcome, VaultUploadTokenDomainOutcome
    data class NotEnoughFreeSpace(override val exception: Exception) : Error
    data class OtherFailure(override val exception: Exception) : Error
}

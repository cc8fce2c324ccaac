/*
 * Turns a data-layer upload-token outcome into the vault domain's outcome, mapping each case one
 * to one and passing its fields through unchanged.
 */
package com.drasatra.tpandroid.vault.domain

import com.drasatra.tpandroid.core.networking.repository.model.UploadTokenDataOutcome
import com.drasatra.tpandroid.vault.domain.model.VaultUploadTokenDomainOutcome
import javax.inject.Inject

class VaultDomainOutcomeMapper @Inject constructor() {
    fun toVaultUploadTokenDomainOutcome(outcome: UploadTokenDataOutcome): VaultUploadTokenDomainOutcome {
        // This when has no else branch, so every UploadTokenDataOutcome case must be listed. Error
        // becomes OtherFailure, and both failure cases keep the original exception.
        return when (outcome) {
            is UploadTokenDataOutcome.Success -> VaultUploadTokenDomainOutcome.Success(
                blobName = outcome.blobName,
                tokenUri = outcome.tokenUri
            )
            is UploadTokenDataOutcome.NotEnoughFreeSpace -> VaultUploadTokenDomainOutcome.NotEnoughFreeSpace(exception = outcome.exception)
            is UploadTokenDataOutcome.Error -> VaultUploadTokenDomainOutcome.OtherFailure(exception = outcome.exception)
        }
    }
}

/*
 * Describes the result of creating a funding source as a Serializable sealed class: a success
 * carrying the new ids, or one of three error kinds.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

import java.io.Serializable

sealed class CreateFundingSourceDomainOutcome : Serializable {

    /**
     * Every failure case implements Error, so callers can read throwable without matching each
     * subtype.
     */
    sealed interface Error {
        val throwable: Throwable
    }

    /**
     * externalId may be null, while fundingSourceId is always present.
     */
    data class Success(
        val fundingSourceId: Int,
        val externalId: String?,
    ) : CreateFundingSourceDomainOutcome()

    data class DuplicateAccountError(
        override val throwable: Throwable,
    ) : CreateFundingSourceDomainOutcome(), Error

    data class AccountLimitReachedError(
        override val throwable: Throwable,
    ) : CreateFundingSourceDomainOutcome(), Error

    data class OtherError(override val throwable: Throwable) : CreateFundingSourceDomainOutcome(), Error
}

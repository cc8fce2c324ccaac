/*
 * The result of creating a funding source: either a Success with the new numeric id and an
 * external id that may be null, or one of several Error kinds.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository.model

sealed interface CreateFundingSourceDataOutcome {
    data class Success(
        val fundingSourceId: Int,
        val externalId: String?,
    ) : CreateFundingSourceDataOutcome

    /**
     * Every error kind carries its throwable, so a when over Error can branch on the kind and
     * still reach the cause.
     */
    sealed interface Error : CreateFundingSourceDataOutcome {
        val throwable: Throwable
    }

    data class ValidationError(override val throwable: Throwable) : Error
    data class NotApproved(override val throwable: Throwable) : Error
    data class InternalError(override val throwable: Throwable) : Error
    data class AllDuplicateAccount(override val throwable: Throwable) : Error
    data class SomeDuplicateAccount(override val throwable: Throwable) : Error
    data class FundingSourceLimitReached(override val throwable: Throwable) : Error
    data class OtherError(override val throwable: Throwable) : Error
}

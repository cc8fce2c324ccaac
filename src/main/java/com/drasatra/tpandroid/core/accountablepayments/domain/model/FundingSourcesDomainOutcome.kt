/*
 * Result of loading funding sources: both the full list and the active list on success, or the
 * exception on failure.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

sealed interface FundingSourcesDomainOutcome {
    data class Success(
        val allFundingSources: List<FundingSource>,
        val activeFundingSources: List<FundingSource>,
    ) : FundingSourcesDomainOutcome

    data class Failure(val exception: Exception) : FundingSourcesDomainOutcome
}

/*
 * Built by getRemoveFundingSourceRequest from source ids and dependency handling.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class RemoveFundingSourceRequest(
    val fundingSourceId: FundingSourceIdRequest,
    val dependenciesRequest: FundingSourceDependenciesRequest
)

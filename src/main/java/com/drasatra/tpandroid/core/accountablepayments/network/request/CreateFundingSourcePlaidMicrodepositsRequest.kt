/*
 * Pairs a Plaid public token with an existing funding source's integer id.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.request

internal data class CreateFundingSourcePlaidMicrodepositsRequest(
    val publicToken: String,
    val fundingSourceId: Int
)

/*
 * Request payload pairing a Plaid public token with a numeric funding source id.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class CreateFundingSourcePlaidMicrodepositsRequest(
	val publicToken: String,
	val fundingSourceId: Int,
)

/*
 * Request payload holding only a Plaid public token, with no funding source id.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class CreateFundingSourcePlaidOauthRequest(
	val publicToken: String,
)

/*
 * Wraps only the Plaid public token, with no funding source id.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.request

internal data class CreateFundingSourcePlaidOauthRequest(
    val publicToken: String,
)

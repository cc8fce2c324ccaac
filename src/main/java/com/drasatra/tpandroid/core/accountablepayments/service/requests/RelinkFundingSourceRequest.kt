/*
 * Holds a public token and the Int id of a funding source.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class RelinkFundingSourceRequest(
    val publicToken: String,
    val fundingSourceId: Int
)

/*
 * Returns a created funding source's numeric id and string external id, both nullable.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class CreateFundingSourceUsingPlaidResponse(
    val id: Int?,
    val externalId: String?
)

/*
 * Identifies one funding source by its numeric id and its external id together.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.request

data class FundingSourceIdRequest(
    val id: Int,
    val externalId: String
)

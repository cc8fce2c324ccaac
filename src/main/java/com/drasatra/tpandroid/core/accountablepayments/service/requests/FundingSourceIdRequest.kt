/*
 * Payload carrying a funding source's internal integer id and its external id.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class FundingSourceIdRequest(val id: Int, val externalId: String)

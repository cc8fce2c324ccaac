/*
 * Holds nullable account-state flags plus a raw Int status. A null flag is neither true nor false,
 * so callers must decide what it means.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class GetCoparentAccountStateResponse(
    val hasVerifiedCustomer: Boolean?,
    val status: Int?,
    val hasValidFundingSource: Boolean?,
    val hasVerifiedFundingSource: Boolean?,
    val hasNegativeBalance: Boolean?,
    val verified: Boolean?
)

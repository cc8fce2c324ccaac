/*
 * Pairs an action code with an optional replacement funding source id.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.request

data class FundingSourceDependenciesRequest(
    val newFundingSourceId: Int?,
    val action: Int
)

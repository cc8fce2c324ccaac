/*
 * Payload pairing an optional replacement funding source id with an action code.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class FundingSourceDependenciesRequest(val newFundingSourceId: Int?, val action: Int)

/*
 * Immutable payload requesting an incoming transfer of an amount into a destination customer's
 * funding source.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus

/**
 * status is a plain Int defaulting to RequestedTransactionStatus.Requested's value, so any integer
 * passes.
 */
data class IncomingTransferRequest(val amount: Float,
                                   val destinationCustomerId: Int,
                                   val destinationFundingSourceId: Int,
                                   val description: String,
                                   val status: Int = RequestedTransactionStatus.Requested.status)

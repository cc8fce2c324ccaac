/*
 * Holds the amount, fee, fee type, funding-source identifiers and description for sending one
 * payment.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

import java.util.UUID

/**
 * Each new instance that omits correlationId or key gets its own random UUID string for it, while
 * copy() keeps the existing values.
 */
data class SendPaymentRequest(
        val correlationId: String = UUID.randomUUID().toString(),
        val key: String = UUID.randomUUID().toString(),
        val amount: Float,
        val fee: Float,
        val feeType: Int,
        val sourceFundingSourceId: Int,
        val externalSourceFundingSourceId: String?,
        val externalSourceCustomerId: String?,
        val id: Int? = null,
        val moneyTransferRequestId: Int,
        val description: String
)

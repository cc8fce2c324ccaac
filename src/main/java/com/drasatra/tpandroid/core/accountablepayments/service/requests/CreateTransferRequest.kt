/*
 * Immutable payload describing an outgoing transfer from a funding source, with amount, fee and
 * clearing type; correlationId and key default to fresh random UUID strings, so each construction
 * without them yields distinct identifiers.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

import java.util.UUID

/**
 * Only moneyTransferRequestId, scheduledWhen and repeat default to null, and copy() keeps the
 * existing UUIDs instead of generating new ones.
 */
data class CreateTransferRequest(val correlationId: String = UUID.randomUUID().toString(),
                                 val key: String = UUID.randomUUID().toString(),
                                 val amount: Float,
                                 val fee: Float,
                                 val feeType: Int,
                                 val description: String,
                                 val sourceFundingSourceId: Int,
                                 val externalSourceFundingSourceId: String,
                                 val externalSourceCustomerId: String?,
                                 val sourceCustomerId: Int?,
                                 val moneyTransferRequestId: Int? = null,
                                 val scheduledWhen: String? = null,
                                 val repeat: Boolean? = null,
                                 val clearingType: Int)

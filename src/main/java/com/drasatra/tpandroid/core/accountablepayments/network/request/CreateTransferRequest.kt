/*
 * Holds the data needed to create a money transfer: amount, fee, description, source funding
 * source and customer, clearing type and optional scheduling.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.request

import java.util.UUID

/**
 * Every new instance gets its own random correlationId and key unless they are passed in, while
 * copy() keeps the existing values.
 */
data class CreateTransferRequest(
    val correlationId: String = UUID.randomUUID().toString(),
    val key: String = UUID.randomUUID().toString(),

    val amount: Float,
    val fee: Float,
    val feeType: Int?,
    val description: String,

    val sourceFundingSourceId: Int,
    val externalSourceFundingSourceId: String,
    val externalSourceCustomerId: String?,
    val sourceCustomerId: Int?,

    val moneyTransferRequestId: Int? = null,

    val scheduledWhen: String? = null,
    val repeat: Boolean? = null,

    val clearingType: Int
)

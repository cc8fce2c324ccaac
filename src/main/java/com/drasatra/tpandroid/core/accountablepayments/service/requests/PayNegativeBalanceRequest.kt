/*
 * Payload for paying a negative balance from a funding source, identified by both internal and
 * external ids.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

import java.util.UUID

/**
 * Omitted correlationId and key each get a new random UUID string; skipping correlationId requires
 * named arguments afterwards.
 */
data class PayNegativeBalanceRequest(val correlationId: String = UUID.randomUUID().toString(),
                                     val negativeBalanceId: Int,
                                     val key: String = UUID.randomUUID().toString(),
                                     val amount: Float,
                                     val sourceFundingSourceId: Int,
                                     val externalSourceFundingSourceId: String)

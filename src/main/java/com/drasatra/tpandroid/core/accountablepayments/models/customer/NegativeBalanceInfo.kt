package com.drasatra.tpandroid.core.accountablepayments.models.customer

/**
 * Negative balance information for a user.
 */
data class NegativeBalanceInfo(
    val amount: Float,
    val amountPaid: Float,
    val type: Int,
    val negativeBalanceId: Int,
)

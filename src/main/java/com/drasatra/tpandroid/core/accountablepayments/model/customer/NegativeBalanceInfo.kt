/*
 * Carries a negative balance amount, the part paid, its type code and id.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

data class NegativeBalanceInfo(
    val amount: Float,
    val amountPaid: Float,
    val type: Int,
    val negativeBalanceId: Int,
)

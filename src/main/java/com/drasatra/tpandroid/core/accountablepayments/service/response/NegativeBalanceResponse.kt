/*
 * Carries one negative-balance record tied to a money-transfer customer, with its negative and
 * paid amounts kept as Float values.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

/**
 * closed is the only non-nullable field, so every instance must supply it, while each of the other
 * ten fields may be null.
 */
data class NegativeBalanceResponse (
    val id: Int?,
    val moneyTransferCustomerId: Int?,
    val amountNegative: Float?,
    val amountPaid: Float?,
    val type: Int?,
    val causedByTransferId: Int?,
    val clawbackSuccessful: Boolean?,
    val lockCustomer: Boolean?,
    val lockCoParentCustomer: Boolean?,
    val closed: Boolean,
    val createdWhen: String?
)

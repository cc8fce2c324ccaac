/*
 * Carries one negative-balance record with Float amounts and lock and clawback flags; every field
 * except closed is declared nullable.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

data class NegativeBalanceResponse(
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

/*
 * Pairs a current balance and a negative balance, either possibly null.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class BalanceResponse(
    val currentBalance: CurrentBalanceResponse?,
    val negativeBalance: NegativeBalanceResponse?
)

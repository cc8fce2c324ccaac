/*
 * Holds a balance amount as a Float with its currency string; either may be null.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class CurrentBalanceResponse(
    val value: Float?,
    val currency: String?
)

/*
 * Pairs a numeric id with a string external id for one record.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class AccountablePaymentsResponse(
    val id: Int,
    val externalId: String
)

/*
 * Holds one notification's numeric ids and type, plus its created, sent and expiry times kept as
 * unparsed strings.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class AccountablePaymentsNotificationResponse(
    val id: Int,
    val initiatedByUserId: Int,
    val type: Int,
    val createdWhen: String,
    val sentWhen: String,
    val expiresWhen: String
)

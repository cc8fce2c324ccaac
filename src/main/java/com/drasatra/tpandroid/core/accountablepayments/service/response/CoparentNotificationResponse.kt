/*
 * Holds one notification record from the service; every field, timestamps included, is nullable.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

data class CoparentNotificationResponse(
    val id: Int?,
    val initiatedByUserId: Int?,
    val type: Int?,
    val createdWhen: String?,
    val expiredWhen: String?,
    val sentWhen: String?
)

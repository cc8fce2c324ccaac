/*
 * Holds a user's quota bytes used and maximum bytes; every field may be null.
 */
package com.drasatra.tpandroid.vault.service.response

data class GetQuotaInfoResponse(
    val userID: Int?,
    val quotaID: Int?,
    val quotaBytesUsed: Long?,
    val quotaDisplayName: String?,
    val quotaMaxBytes: Long?,
)

/*
 * Carries quota fields that may each be absent; VaultResponseMapper.getVaultQuota fills defaults.
 */
package com.drasatra.tpandroid.vault.network.response

data class GetQuotaInfoResponse(
    val userID: Int?,
    val quotaID: Int?,
    val quotaBytesUsed: Long?,
    val quotaDisplayName: String?,
    val quotaMaxBytes: Long?
)

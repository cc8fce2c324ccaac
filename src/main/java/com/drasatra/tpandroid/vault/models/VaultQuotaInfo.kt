/*
 * Pairs the used and maximum quota byte counts with a display string.
 */
package com.drasatra.tpandroid.vault.models

data class VaultQuotaInfo (
    val quotaBytesUsed : Long,
    val maxQuotaSize : Long,
    val quotaUserFriendlyString: String
)

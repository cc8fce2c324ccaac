/*
 * Pairs a public token with the id of the funding source to upgrade.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.requests

data class UpgradeFundingSourceRequest(
        val publicToken: String,
        val upgradeFundingSourceId: Int
)

/*
 * Immutable record for one funding source, holding identifiers, bank and holder names, removal and
 * status flags, verification counters and upgrade links.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.response

/**
 * Every property is nullable and has no default, so all of them must be passed when constructing
 * and each checked for null before use; status-like fields stay raw Ints.
 */
data class FundingSourceResponse(
    val id: Int?,
    val moneyTransferCustomerId: Int?,
    val externalId: String?,
    val name: String?,
    val bankName: String?,
    val removed: Boolean?,
    val removedFromThirdPartySystem: Boolean?,
    val defaultDestination: Boolean?,
    val type: Int?,
    val status: Int?,
    val microDepositStatus: Int?,
    val avStatus: Int?,
    val microDepositVerifyAttempts: Int?,
    val accountHolderName: String?,
    val fingerPrint: String?,
    val needsLinkUpdate: Boolean?,
    val hasExpressPay: Boolean?,
    val promptPlaidUpgrade: Boolean?,
    val upgradeFundingSourceId: Int?,
    val upgradeByFundingSourceId: Int?,
    val createdWhen: String?,
)

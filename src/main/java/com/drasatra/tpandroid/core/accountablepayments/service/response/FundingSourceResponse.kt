/*
 * Holds one funding source record as a plain value. Every field is nullable, so any of them may be
 * null and must be checked before use. The Int fields such as type, status and avStatus hold raw
 * codes that are not mapped to meanings here.
 */
package com.drasatra.tpandroid.core.accountablepayments.service.response

/**
 * As a data class, equals, hashCode and copy cover all twenty-one properties. createdWhen stays an
 * unparsed String.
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
    val createdWhen: String?
)

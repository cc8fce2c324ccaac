/*
 * Holds one customer's balance, currency and verification state; negativeBalanceInfo is the only
 * nullable field, so code reading it must handle its absence.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

data class AccountablePaymentsCustomer(
    val externalCustomerId: String,
    val id: Int,
    val userId: Int,
    val currentBalance: Float,
    val currency: String,
    val negativeBalanceInfo: NegativeBalanceInfo?,
    val verificationStatus: VerificationStatus,
    val customerVerificationStatus: CustomerVerificationStatus,
    val isLegacy: Boolean,
    val isUnlocked: Boolean,
    val latestDocument: LatestVerificationDocument
)

/*
 * Holds one payments customer's profile: external and internal ids, balance and currency, optional
 * negative-balance details, two verification statuses, legacy and unlocked flags, and the latest
 * document.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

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

/*
 * Summarizes whether a co-parent's payment account is verified, is funded, has a verified funding
 * source, and has a negative balance.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

data class CoParentAccountState(
    val isVerified: Boolean,
    val hasFundingSource: Boolean,
    val fundingSourceVerified: Boolean,
    val hasNegativeBalance: Boolean,
    val verificationStatus: VerificationStatus
)

/*
 * Bundles verification, funding-source and negative-balance flags with a VerificationStatus into
 * one immutable value.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

data class CoparentAccountState(
    val isVerified: Boolean,
    val hasFundingSource: Boolean,
    val fundingSourceVerified: Boolean,
    val hasNegativeBalance: Boolean,
    val verificationStatus: VerificationStatus
)

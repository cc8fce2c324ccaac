/*
 * Flags an account issue when the status isn't Verified or the funding source is missing or
 * unverified; hasNegativeBalance is not checked.
 */
@file:JvmName("CoParentAccountStateKt")

package com.drasatra.tpandroid.core.accountablepayments.model.customer

fun CoParentAccountState.hasAccountIssue(): Boolean =
    verificationStatus != VerificationStatus.Verified ||
        !hasFundingSource ||
        !fundingSourceVerified

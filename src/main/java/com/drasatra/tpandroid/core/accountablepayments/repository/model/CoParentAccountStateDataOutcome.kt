/*
 * The result of loading a co-parent's account state: either a Success with account flags and a
 * numeric status, or a Failure.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface CoParentAccountStateDataOutcome {
    data class Success(
        val hasVerifiedCustomer: Boolean,
        val status: Int,
        val hasValidFundingSource: Boolean,
        val hasVerifiedFundingSource: Boolean,
        val hasNegativeBalance: Boolean,
        val verified: Boolean,
    ) : CoParentAccountStateDataOutcome

    /**
     * Both failure cases implement ErrorOutcome by overriding its exception property, so callers
     * can handle either one through that shared type.
     */
    sealed interface Failure : ErrorOutcome, CoParentAccountStateDataOutcome
    data class InternalError(override val exception: Exception) : Failure
    data class OtherError(override val exception: Exception) : Failure
}

/*
 * Wraps the result of loading a co-parent account state: the state itself on success, or the
 * exception that stopped it.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState

sealed interface CoParentAccountStateDomainOutcome {
    data class Success(val state: CoParentAccountState) : CoParentAccountStateDomainOutcome
    data class Failure(val exception: Exception) : CoParentAccountStateDomainOutcome
}

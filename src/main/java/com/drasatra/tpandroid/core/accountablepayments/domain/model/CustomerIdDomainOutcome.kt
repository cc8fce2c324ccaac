/*
 * Result of fetching the customer id: the numeric id on success, or the exception raised.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

sealed interface CustomerIdDomainOutcome {
    data class Success(val customerId: Int) : CustomerIdDomainOutcome
    data class Failure(val exception: Exception) : CustomerIdDomainOutcome
}

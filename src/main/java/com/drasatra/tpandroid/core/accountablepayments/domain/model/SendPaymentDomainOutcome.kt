/*
 * Result of sending or scheduling a payment: Success, a connectivity error, or one of the error
 * kinds that carry the exception behind them.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

sealed interface SendPaymentDomainOutcome {
    data object Success : SendPaymentDomainOutcome
    data object ConnectivityError : SendPaymentDomainOutcome
    data class DailyLimitError(val exception: Exception) : SendPaymentDomainOutcome
    data class RestrictedCoParentError(val exception: Exception) : SendPaymentDomainOutcome
    data class ValidationError(val exception: Exception) : SendPaymentDomainOutcome
    data class OtherError(val exception: Exception) : SendPaymentDomainOutcome
}

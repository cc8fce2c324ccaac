/*
 * Result of loading a payment total: Success holds the PaymentTotal, Failure the Exception.
 * Because the interface is sealed, a when over it is exhaustive.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentTotal

sealed interface PaymentTotalDomainOutcome {
    data class Success(val paymentTotal: PaymentTotal) : PaymentTotalDomainOutcome
    data class Failure(val exception: Exception) : PaymentTotalDomainOutcome
}

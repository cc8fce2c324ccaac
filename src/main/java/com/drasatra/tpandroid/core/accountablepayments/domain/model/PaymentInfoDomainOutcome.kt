/*
 * Result of loading a payment: the Payment on success, or the Exception raised, so callers branch
 * with when instead of try/catch.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain.model

import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

sealed interface PaymentInfoDomainOutcome {
    data class Success(val payment: Payment) : PaymentInfoDomainOutcome
    data class Failure(val exception: Exception) : PaymentInfoDomainOutcome
}

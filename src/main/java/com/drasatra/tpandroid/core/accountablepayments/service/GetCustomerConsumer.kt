/*
 * Side-effect step that records a fetched customer's ids on PaymentsService and in preferences,
 * then advances identity verification from the customer's status.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import io.reactivex.rxjava3.functions.Consumer

internal class GetCustomerConsumer(private val service: PaymentsService) : Consumer<AccountablePaymentsCustomer> {
    @Throws(Throwable::class)
    override fun accept(customer: AccountablePaymentsCustomer) { // side effect
        service.customerId = customer.id
        service.externalCustomerId = customer.externalCustomerId
        service.prefs.setDwollaCustomerId(customer.id)
        // Runs after the ids are stored, so anything the transition reads from the service already
        // reflects this customer.
        service.transitionIdentityVerificationState(customer.verificationStatus)
    }
}

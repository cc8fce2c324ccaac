/*
 * Loads one payment together with the funding sources and customer id that go with it, running the
 * three lookups at once and merging them into one domain outcome. The payment comes from the
 * repository, and the other two come from the service, whose stored values are used when those
 * calls fail.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.tpandroid.core.accountablepayments.domain.model.CustomerIdDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.FundingSourcesDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.PaymentInfoDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.repository.model.PaymentInfoDataOutcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Fetches the payment and its associated funding sources and customer id concurrently and merges
 * them into its domain outcome [invoke].
 */
internal class PaymentInfoFetcher(
    private val service: PaymentsService,
    private val paymentType: PaymentType,
    private val paymentId: Int
) {

    /**
     * All three jobs start in the caller's scope before any await, so they overlap, and cancelling
     * that scope cancels them.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): PaymentInfoDomainOutcome {
        val fetchDeferred: Deferred<PaymentInfoDataOutcome> = coroutineScope.async {
            service.paymentsRepository.getPaymentById(paymentId, paymentType.type)
        }

        val fundingSourcesDeferred: Deferred<FundingSourcesDomainOutcome> = coroutineScope.async {
            // On failure the already known funding sources are used instead
            service.getFundingSourcesAsync()
        }

        // Retrieves the customer id concurrently
        val customerId: Deferred<CustomerIdDomainOutcome> = coroutineScope.async {
            service.getCustomerId()
        }
        // Awaiting this first adds no delay, since the payment and customer id jobs are already
        // running.
        val fundingSources =
            when (val fundingSourcesOutcomeDomain = fundingSourcesDeferred.await()) {
                is FundingSourcesDomainOutcome.Success -> fundingSourcesOutcomeDomain.allFundingSources
                is FundingSourcesDomainOutcome.Failure -> service.allFundingSources
            }
        // A failed lookup with no stored id gives 0; for example, Failure with service.customerId
        // null yields 0.
        val fetchCustomerId =
            when (val customerIdDomainOutcome = customerId.await()) {
                is CustomerIdDomainOutcome.Success -> customerIdDomainOutcome.customerId
                is CustomerIdDomainOutcome.Failure -> service.customerId ?: 0
            }

        // The payment's data outcome is awaited last and handed over unchanged with the resolved
        // values.
        return service.domainMapper.toPaymentInfoDomainOutcome(
            fetchDeferred.await(),
            fundingSources,
            fetchCustomerId, paymentType
        )
    }
}

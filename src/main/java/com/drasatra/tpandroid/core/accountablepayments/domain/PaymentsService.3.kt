/*
 * Fetches pages of payments for the current customer and sends payment and funding-source updates
 * to the backend. Payment reads, the viewed flag and relinking go straight to a lazily obtained
 * LegacyPaymentsApi: each checks connectivity, adds version headers and sends the request.
 * Funding-source creation instead goes through PaymentsRepository, and PaymentsDomainOutcomeMapper
 * turns the result into a domain outcome. getAllPayments needs customerId to be set beforehand and
 * merges the response with the cached funding sources.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.coroutine.utils.suspendLazy
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CreateFundingSourceDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDomainOutcomeMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsResponseMapper
import com.drasatra.tpandroid.core.accountablepayments.model.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentFilter
import com.drasatra.tpandroid.core.accountablepayments.model.payments.SortDirection
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isUnseenPaymentRequest
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.network.request.RelinkFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.repository.PaymentsRepository
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException

import java.time.LocalDate
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class PaymentsService(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    private val requestMapper: PaymentsRequestMapper,
    private val domainMapper: PaymentsDomainOutcomeMapper,
    private val paymentsRepository: PaymentsRepository,
    private val connectivityChecker: ConnectivityChecker,
    paymentsApiProvider: Provider<LegacyPaymentsApi>,
) {
    /**
     * While this is null, getAllPayments throws DomainFailedToExecuteUiCallException before any
     * network work starts.
     */
    private var customerId: Int? = null
    /**
     * Handed as-is, possibly null, to PaymentsResponseMapper.getPayments with every page of
     * payments.
     */
    private var allFundingSources: List<FundingSource?>? = null

    /**
     * The provider is only called through get() inside suspendLazy, so the API is obtained on
     * first use by a suspend method rather than at construction.
     */
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi> = suspendLazy { paymentsApiProvider.get() }

    /**
     * Returns one page of at most PAYMENT_PAGE_SIZE payments. requestMapper folds the page number,
     * filter, sort, search term and date range into a single query map.
     */
    suspend fun getAllPayments(
        currentPage: Int,
        filter: PaymentFilter,
        sortDirection: SortDirection,
        searchTerm: String?,
        startDate: LocalDate?,
        endDate: LocalDate?
    ): List<Payment> {
        // The customer check runs first, so a missing ID fails without touching the network.
        val customer =
            customerId ?: throw DomainFailedToExecuteUiCallException("No customer ID available when getting payments")

        connectivityChecker.isOnlineAsync()

        // Payments are requested with the V3 API version header, while the other calls here use
        // the provider's default version.
        val headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V3)
        val queryMap =
            requestMapper.getPaymentsRequestQueryMap(
                currentPage,
                PAYMENT_PAGE_SIZE,
                filter,
                sortDirection,
                searchTerm,
                startDate,
                endDate
            )
        val response = paymentsApi.get().getPayments(headers, queryMap)

        // Each payment is mapped together with the cached funding sources and the customer ID
        // checked above.
        return PaymentsResponseMapper.getPayments(response, allFundingSources, customer)
    }

    suspend fun setPaymentRequestViewed(payment: Payment) {
        // only requests that haven't been viewed should need to be set viewed
        if (!payment.isUnseenPaymentRequest()) return

        connectivityChecker.isOnlineAsync()

        val headers = headerProvider.getBackendApiVersionHeader()
        val queryMap = requestMapper.getPaymentRequestViewedQueryMap(payment.id)
        val response = paymentsApi.get().setRequestViewed(headers, queryMap)
        // The response body is not used; requireSuccessful only checks that the call succeeded.
        networkService.requireSuccessful(response)
    }

    /**
     * No connectivity check or headers are needed here, because the repository makes the request
     * and domainMapper converts its result.
     */
    suspend fun createFundingSourceViaOauth(publicToken: String): CreateFundingSourceDomainOutcome {
        return domainMapper.toCreateFundingSourceDomainOutcome(
            paymentsRepository.createFundingSourceViaOauth(
                publicToken
            )
        )
    }

    /**
     * Same path as the OAuth variant, but it also passes the ID of the funding source that is
     * being verified by microdeposits.
     */
    suspend fun createFundingSourceViaMicrodeposits(
        publicToken: String,
        fundingSourceId: Int
    ): CreateFundingSourceDomainOutcome {
        return domainMapper.toCreateFundingSourceDomainOutcome(
            paymentsRepository.createFundingSourceViaMicrodeposits(
                publicToken,
                fundingSourceId
            )
        )
    }

    /**
     * Unlike creation, relinking calls the API directly and returns nothing. A failed response is
     * reported by requireSuccessful with the message given.
     */
    suspend fun relinkFundingSource(publicToken: String, fundingSourceId: Int) {
        connectivityChecker.isOnlineAsync()

        val headers = headerProvider.getBackendApiVersionHeader()
        val request = RelinkFundingSourceRequest(publicToken, fundingSourceId)
        val response = paymentsApi.get().reLinkFundingSource(headers, request)

        networkService.requireSuccessful(response, "Unable to complete payments transaction")
    }

    companion object {
        /**
         * For example, requesting page 3 returns at most 20 payments; how the page number maps to
         * an offset is left to requestMapper.
         */
        private const val PAYMENT_PAGE_SIZE = 20
    }
}

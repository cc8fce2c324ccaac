/*
 * Wraps the legacy payments API in suspend calls for link tokens, transfer fees and Dwolla terms
 * of service, and adds a funding-source lookup over an in-memory list. Each network method follows
 * the same path: a connectivity check, then a call on the lazily obtained LegacyPaymentsApi with a
 * backend API version header and, where the endpoint needs one, a query map from
 * PaymentsRequestMapper. The raw response is then turned into a domain value by
 * PaymentsResponseMapper or checked by the network service. State shared between calls lives in
 * two fields: a nullable terms-of-service flow and a funding-source list.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsResponseMapper
import com.drasatra.tpandroid.core.accountablepayments.model.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Fees
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * As a singleton, one instance and its two cached fields are shared by every injector of this
 * service.
 */
@Singleton
class PaymentsService @Inject constructor(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    private val requestMapper: PaymentsRequestMapper,
    private val connectivityChecker: ConnectivityChecker,
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi>,
) {
    // Cached Dwolla terms of service
    private val dwollaTosFlow = MutableStateFlow<TPTermsOfService?>(null)

    // Cached funding sources, used for lookups by id
    private var cachedFundingSources: List<FundingSource> = emptyList()

    // region Settings
    fun lookupFundingSource(fundingSourceId: Int): FundingSource {
        // first throws NoSuchElementException when no source matches the id, including while the
        // list is still empty, so callers need an id that is in the cached list.
        return cachedFundingSources.first { it.id == fundingSourceId }
    }
    // endregion

    // region Transactions

    // region Link Tokens
    /** Get a fresh LinkToken for the connect bank account flow */
    suspend fun getLinkToken(): String {
        connectivityChecker.isOnlineAsync()
        // paymentsApi.get() is a suspend call, so the API instance is obtained on first use rather
        // than at construction.
        val response = paymentsApi.get().getLinkToken(headerProvider.getBackendApiVersionHeader())
        return PaymentsResponseMapper.getLinkToken(response)
    }

    /** Get a fresh LinkToken for the Express Pay flow */
    suspend fun getLinkTokenForExpressPay(fundingSourceId: Int): String {
        connectivityChecker.isOnlineAsync()
        // The query map for Express Pay is built by the same mapper method as the microdeposit
        // flow below, so both send the same parameters for a funding source id.
        val response = paymentsApi.get().getLinkTokenForExpressPay(
            headerProvider.getBackendApiVersionHeader(),
            requestMapper.getLinkTokenForVerifyMicroDepositsQueryMap(fundingSourceId)
        )
        return PaymentsResponseMapper.getLinkToken(response)
    }

    /** Get a fresh LinkToken for the verify microdeposits flow */
    suspend fun getLinkTokenForVerifyMicroDeposits(fundingSourceId: Int): String {
        connectivityChecker.isOnlineAsync()
        val response = paymentsApi.get().getLinkTokenForVerifyMicrodeposits(
            headerProvider.getBackendApiVersionHeader(),
            requestMapper.getLinkTokenForVerifyMicroDepositsQueryMap(fundingSourceId)
        )
        return PaymentsResponseMapper.getLinkToken(response)
    }
    // endregion

    // region Fees
    /** Get the transfer fees */
    suspend fun getTransferFees(): Fees {
        connectivityChecker.isOnlineAsync()
        val response = paymentsApi.get().getTransferFees(headerProvider.getBackendApiVersionHeader())
        // Unlike the acceptance call, the response is not checked here; the mapper alone turns it
        // into Fees.
        return PaymentsResponseMapper.getTransferFees(response)
    }
    // endregion

    // region ToS
    /** Records the user's acceptance of the terms of service returned by [getDwollaTermsOfService] */
    suspend fun acceptDwollaTermsOfService(termsOfServiceId: Int) {
        connectivityChecker.isOnlineAsync()
        // The acceptance and terms endpoints pin the header to ApiVersion.V1, while the link token
        // and fee calls use the header provider's default version.
        val response = paymentsApi.get().acceptTermsOfService(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            requestMapper.getAcceptDwollaTermsOfServiceQueryMap(termsOfServiceId)
        )
        // requireSuccessful takes the raw response and this message, and is the only result
        // handling here, since acceptance returns nothing.
        networkService.requireSuccessful(response, "Unable to complete payments transaction")
    }

    /** Returns the cached Dwolla terms of service if present, otherwise fetches them from the network. */
    suspend fun getDwollaTermsOfService(): TPTermsOfService {
        // The Elvis operator falls through to a network fetch whenever the flow holds null, which
        // is also its starting value.
        return dwollaTosFlow.value ?: fetchDwollaTermsOfService()
    }

    /** Fetches the latest Dwolla terms of service from the network */
    private suspend fun fetchDwollaTermsOfService(): TPTermsOfService {
        connectivityChecker.isOnlineAsync()
        // The query map asks whether the user has accepted the terms, and the mapper reduces the
        // response to one TPTermsOfService.
        val mostRecentDwollaToS = PaymentsResponseMapper.getDwollaTermsOfService(
            paymentsApi.get().getDwollaTermsOfService(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                requestMapper.hasUserAcceptedDwollaTosQueryMap()
            )
        )
        // Leaves the cached value unchanged
        dwollaTosFlow.update { it }
        return mostRecentDwollaToS
    }
    //endregion
    // endregion

    companion object
}

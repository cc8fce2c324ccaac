/*
 * Loads the payments customer, their latest verification document and their funding sources from
 * the payments API, recording customer identifiers and pushing identity verification transitions
 * along the way. getCustomer fetches the customer and the document concurrently and merges them
 * through PaymentsResponseMapper, while getLatestDocument can move the state to pending by itself.
 * Funding sources live in two in-memory lists on this singleton: getFundingSources writes them and
 * getFundingSourcesAsync reads them, serving them without a network call once both are non-empty.
 * Every call first asks the connectivity checker and obtains the API lazily.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.domain.model.FundingSourcesDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsResponseMapper
import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.model.customer.DocumentVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.LatestVerificationDocument
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.repository.DwollaCustomerIdRepository
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.utilities.exceptions.requireException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * The customer, latest verification document and funding source lookups,
 * which check connectivity, call the payments API and update the
 * identity verification state.
 */
@Singleton
class PaymentsService @Inject constructor(
    private val headerProvider: TPApiHeaderProvider,
    private val connectivityChecker: ConnectivityChecker,
    private val dwollaCustomerIdRepository: DwollaCustomerIdRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi>,
) {

    /**
     * Funding sources kept after the removal filter in getFundingSources, which
     * getFundingSourcesAsync also serves as its cache.
     */
    private var cachedFundingSources: List<FundingSource> = emptyList()
    /**
     * Every funding source from the last fetch, before filtering.
     */
    private var allFundingSources: List<FundingSource> = emptyList()
    /**
     * Set from the customer returned by the most recent getCustomer call.
     */
    private var externalCustomerId: String? = null

    companion object

    suspend fun getCustomer(): AccountablePaymentsCustomer {
        connectivityChecker.isOnlineAsync()

        // Both requests run concurrently, and awaiting either one rethrows its failure out of
        // getCustomer, so nothing below is recorded unless both requests and the mapping succeed.
        return supervisorScope {
            val customerAsync = async { getCustomerResponse() }
            val documentAsync = async { getLatestDocumentResponse() }

            val customerResponse = customerAsync.await()
            val latestDocumentResponse = documentAsync.await()

            val customer = PaymentsResponseMapper.getCustomer(
                customerResponse,
                latestDocumentResponse,
            )

            // The customer id is stored both here and in the repository, then the mapped
            // verification status drives the state transition.
            setCustomerId(customer.id)
            externalCustomerId = customer.externalCustomerId
            dwollaCustomerIdRepository.setDwollaCustomerId(customer.id)
            transitionIdentityVerificationState(customer.verificationStatus)

            customer
        }
    }

    suspend fun getLatestDocument(): LatestVerificationDocument {
        connectivityChecker.isOnlineAsync()

        val apiService = paymentsApi.get()
        val headers = headerProvider.getBackendApiVersionHeader()

        val response = apiService.getLatestCustomerDocument(headers)
        response.checkForErrors()

        // A response without a value yields the empty document and leaves the verification state
        // untouched.
        val document = response.value?.let { LatestVerificationDocument.from(it) }

        return if (document == null) {
            LatestVerificationDocument.empty()
        } else {
            val verificationStatus = document.documentVerificationStatus
            // A reviewed document without a failure reason is still awaiting a decision
            if (verificationStatus == DocumentVerificationStatus.Pending ||
                (verificationStatus == DocumentVerificationStatus.Reviewed &&
                    document.failureReason == null)
            ) {
                transitionIdentityVerificationState(VerificationStatus.Pending)
            }

            document
        }
    }

    suspend fun getFundingSourcesAsync(): FundingSourcesDomainOutcome {
        // The cache is used only when both lists are non-empty. If every source is filtered out,
        // cachedFundingSources stays empty and each call fetches again.
        if (allFundingSources.isNotEmpty() && cachedFundingSources.isNotEmpty()) {
            return FundingSourcesDomainOutcome.Success(
                allFundingSources = allFundingSources,
                validFundingSources = cachedFundingSources,
            )
        }

        // getFundingSources runs on the IO dispatcher, and any exception it throws is captured as
        // a Result instead of escaping.
        val result = withContext(ioDispatcher) {
            try {
                Result.success(getFundingSources())
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops instead of reporting a
                // Failure outcome.
                if (e is CancellationException) throw e
                Result.failure(e)
            }
        }

        // On success the outcome reads the fields that getFundingSources just wrote instead of its
        // returned list, which holds the same value as cachedFundingSources.
        return result.fold(
            onSuccess = {
                FundingSourcesDomainOutcome.Success(
                    allFundingSources = allFundingSources,
                    validFundingSources = cachedFundingSources,
                )
            },
            onFailure = {
                FundingSourcesDomainOutcome.Failure(it.requireException())
            },
        )
    }

    suspend fun getFundingSources(): List<FundingSource> {
        connectivityChecker.isOnlineAsync()

        val apiService = paymentsApi.get()
        val headers = headerProvider.getBackendApiVersionHeader()
        val response = apiService.getFundingSources(headers)

        // Both fields are overwritten on every fetch, replacing any earlier cache.
        allFundingSources = PaymentsResponseMapper.getFundingSources(response)

        // A source is dropped only when it is both removed and removed from the third-party
        // system. A source with isRemoved true and isRemovedFromThirdPartySystem false is kept.
        cachedFundingSources = allFundingSources.filter {
            !(it.isRemoved && it.isRemovedFromThirdPartySystem)
        }

        return cachedFundingSources
    }
}

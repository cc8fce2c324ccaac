/*
 * Sends payment requests to the backend through a LegacyPaymentsApi obtained from a SuspendLazy,
 * attaching the backend API version header to each call. Both request methods call the
 * connectivity checker before calling the API, and then validate the response, one through the
 * network service's requireSuccessful and one through checkForErrors. The stored customerId is the
 * shared state: the transfer request refuses to run without it, and getCustomerId returns it
 * directly when present, otherwise fetching the customer on the IO dispatcher and turning the
 * outcome into a domain result.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CustomerIdDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.network.request.IncomingTransferRequest
import com.drasatra.tpandroid.core.accountablepayments.network.request.UpgradeFundingSourceRequest
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.exceptions.requireException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class PaymentsService @Inject constructor(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    private val connectivityChecker: ConnectivityChecker,
    private val ioDispatcher: CoroutineDispatcher,
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi>
) {

    /**
     * Only this class can assign it, and createIncomingTransferRequest throws while it is null.
     */
    var customerId: Int? = null
        private set

    /**
     * Throws if the backend responds with a non-successful response
     */
    suspend fun upgradeFundingSourceFromDwolla(publicToken: String, fundingSourceId: Int) {
        connectivityChecker.isOnlineAsync()
        // The API comes from a SuspendLazy, so it is obtained inside this suspend call rather than
        // when the service is constructed.
        val response = paymentsApi.get()
            .upgradeFundingSourceFromDwolla(
                headerProvider.getBackendApiVersionHeader(),
                UpgradeFundingSourceRequest(publicToken, fundingSourceId)
            )
        networkService.requireSuccessful(response, "Unable to complete payments transaction")
    }

    /**
     * Throws [TPApiException] if no customer id is set; response errors are raised by checkForErrors.
     */
    suspend fun createIncomingTransferRequest(requestInfo: RequestInfo) {
        // Copying the property to a local lets the elvis check leave a non-null Int, which is used
        // as senderId.
        val customer = customerId
            ?: throw TPApiException(0, "No customerId set, unable to initialize request")
        connectivityChecker.isOnlineAsync()
        paymentsApi.get().createIncomingTransferRequest(
            headerProvider.getBackendApiVersionHeader(),
            IncomingTransferRequest(
                senderId = customer,
                spendingFundingSourceId = requestInfo.fundingSourceId,
                amount = requestInfo.amount,
                transactionDescription = requestInfo.description,
                receiptId = requestInfo.suggestionItemId,
                threadId = requestInfo.threadId
            )
        ).checkForErrors()
    }

    /**
     * When an id is stored, Success is returned at once with no IO dispatch; otherwise the fetched
     * customer's id or the caught exception decides the outcome.
     */
    suspend fun getCustomerId(): CustomerIdDomainOutcome {
        customerId?.let {
            return CustomerIdDomainOutcome.Success(it)
        }
        // Cancellation is rethrown, any other exception becomes a failed result
        val result = withContext(ioDispatcher) {
            try {
                Result.success(getCustomer())
            } catch (e: Exception) {
                // Rethrowing keeps coroutine cancellation propagating, so a cancelled caller is
                // not handed a Failure and left to continue.
                if (e is CancellationException) {
                    throw e
                }
                Result.failure(e)
            }
        }
        return result.fold(
            onSuccess = { customer ->
                CustomerIdDomainOutcome.Success(customer.id)
            },
            onFailure = {
                CustomerIdDomainOutcome.Failure(it.requireException())
            }
        )
    }

    companion object
}

/*
 * Wraps the payments backend for removing funding sources, retrying identity verification and
 * sending payments. Each network call fetches the lazily obtained API, adds the backend version
 * header and a request from the request mapper, and checks the response for errors before reading
 * its value. The cached external customer id drives verification retries and immediate payments.
 * Payment sends are routed to the immediate or scheduled repository call and mapped into a domain
 * outcome.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.domain.model.SendPaymentDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDomainOutcomeMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.model.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.repository.PaymentsRepository
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.identity.CustomerInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One shared instance per injection graph, so the cached customer id is seen by every caller of
 * that graph.
 */
@Singleton
class PaymentsService @Inject internal constructor(
    private val headerProvider: TPApiHeaderProvider,
    private val requestMapper: PaymentsRequestMapper,
    private val domainMapper: PaymentsDomainOutcomeMapper,
    private val paymentsRepository: PaymentsRepository,
    private val connectivityChecker: ConnectivityChecker,
    private val ioDispatcher: CoroutineDispatcher,
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi>
) {

    companion object

    /**
     * Null until a customer is loaded; retryCustomer loads it on null, while immediate payments
     * fail fast on null or blank.
     */
    private var externalCustomerId: String? = null

    suspend fun removeFundingSource(
        fundingSource: FundingSource,
        replacementSource: FundingSource? = null
    ) {
        // The connectivity check runs before the API is fetched and the request is sent.
        connectivityChecker.isOnlineAsync()

        val response = paymentsApi.get().run {
            removeFundingSource(
                headers = headerProvider.getBackendApiVersionHeader(),
                request = requestMapper.getRemoveFundingSourceRequest(
                    fundingSource = fundingSource,
                    replacementSource = replacementSource
                )
            )
        }
        // Errors are checked first, so the value below is only read on a response that passed the
        // check.
        response.checkForErrors()

        // True returns normally, false raises the unsuccessful exception and a missing value
        // raises the no-response exception, so success shows only as the call completing.
        response.value?.let { wasSuccessful ->
            if (!wasSuccessful) {
                throw TPApiException(0, "Removing funding source unsuccessful")
            }
        } ?: run {
            throw TPApiException(0, "No response for removing funding source")
        }
    }

    suspend fun retryCustomer(customerInfo: CustomerInfo): VerificationStatus {
        // A local copy of the mutable field lets Kotlin smart-cast it to non-null after the check,
        // which the property itself cannot be.
        var externalCustomerId = this.externalCustomerId

        // Loads the customer and calls itself again; the second pass rereads the field and goes on
        // once it holds an id.
        if (externalCustomerId == null) { // Load the customer first, then retry
            getCustomer()

            return retryCustomer(customerInfo)
        }

        connectivityChecker.isOnlineAsync()

        val response = paymentsApi.get().run {
            retryCustomer(
                headers = headerProvider.getBackendApiVersionHeader(),
                request = requestMapper.getRetryCustomerRequest(
                    customerInfo = customerInfo,
                    externalCustomerId = externalCustomerId
                )
            )
        }
        response.checkForErrors()

        // The raw value becomes a verification status, which is handed to the state transition
        // before being returned.
        return VerificationStatus.from(response.value).also { state ->
            transitionIdentityVerificationState(state)
        }
    }

    /**
     * Prepares and sends a payment to backend API configured as an immediate one-time payment or
     * scheduled.
     */
    suspend fun sendPayment(info: SendPaymentInfo): SendPaymentDomainOutcome {
        val sendTimeIsToday = DateTimeUtils.isDateStringToday(info.scheduledTime)
        val isRecurring =  info.repeat == true

        // Only a one-off payment dated today goes out immediately: today with repeat null is
        // immediate, while today with repeat true, or any other day, is scheduled.
        val isImmediatePayment = sendTimeIsToday && !isRecurring
        return if (isImmediatePayment) {
            // Both branches switch to the IO dispatcher, so the repository calls never run on the
            // caller's context.
            withContext(ioDispatcher) {
                sendPaymentImmediately(sendPaymentInfo = info)
            }
        } else {
            withContext(ioDispatcher) {
                sendPaymentWhenScheduled(sendPaymentInfo = info)
            }
        }
    }

    private suspend fun sendPaymentImmediately(sendPaymentInfo: SendPaymentInfo): SendPaymentDomainOutcome {
        val customerId = externalCustomerId

        // Immediate sends use only the cached id; null or blank returns an error outcome without
        // contacting the repository.
        if (customerId.isNullOrBlank()) {
            return buildNoExternalCustomerIdSendPaymentErrorOutcome()
        }

        val fundingSourceToUse = lookupFundingSource(sendPaymentInfo.selectedFundingSourceId)

        val outcome = paymentsRepository.sendImmediatePayment(
            sendPaymentInfo = sendPaymentInfo,
            customerId = customerId,
            fundingSource = fundingSourceToUse
        )
        return domainMapper.toSendPaymentDomainOutcome(outcome)
    }

    private suspend fun sendPaymentWhenScheduled(sendPaymentInfo: SendPaymentInfo): SendPaymentDomainOutcome {
        // The scheduled path resolves its customer id through its own helper, and only a null
        // result is rejected.
        val customerId = resolveCustomerIdForScheduledPayment()

        if (customerId == null) {
            return buildNoCustomerIdSendPaymentErrorOutcome()
        }

        // The funding source is looked up after the customer check, so a missing customer skips
        // the lookup.
        val fundingSourceToUse = lookupFundingSource(sendPaymentInfo.selectedFundingSourceId)

        val outcome = paymentsRepository.sendScheduledPayment(
            sendPaymentInfo = sendPaymentInfo,
            customerId = customerId,
            fundingSource = fundingSourceToUse
        )
        return domainMapper.toSendPaymentDomainOutcome(outcome)
    }
}

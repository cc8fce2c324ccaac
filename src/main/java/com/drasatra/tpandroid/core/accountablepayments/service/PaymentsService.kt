/*
 * Wraps the payments backend for the app. Almost every operation first waits on
 * networkService.isLoggedIn(), then calls a Retrofit PaymentsApi method with a version header from
 * headerProvider. A mapper or function object then turns the raw response into a domain value or a
 * Completable. As a singleton, the service holds session state that several calls need: customerId
 * and externalCustomerId gate payment listing, history, incoming requests and sending, and lookups
 * by id read cachedFundingSources. Terms-of-service and onboarding results are cached in
 * MutableStateFlows, and the identity verification state lives in its own flow that only moves
 * forward. logout returns all of this state to its initial values.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import android.net.Uri
import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo
import com.drasatra.tpandroid.core.accountablepayments.model.customer.DocumentVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.LatestVerificationDocument
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo.Companion.toInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentFilter
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isUnseenPaymentRequest
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentTotal
import com.drasatra.tpandroid.core.accountablepayments.model.payments.SortDirection
import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateFundingSourcePlaidMicrodepositsRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.CreateFundingSourcePlaidOauthRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.service.requests.RelinkFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.UpdateTransferRequestBody
import com.drasatra.tpandroid.core.accountablepayments.service.requests.UpgradeFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.UploadFileResponse
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.identity.CustomerInfo
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.create

/**
 * Will handle all API calls and prefs logic for payments.
 *
 * This serves as the layer of indirection between the view layer and the API.
 */
@Singleton
class PaymentsService @Inject constructor(
    internal val networkService: TPNetworkService,
    internal val headerProvider: TPApiHeaderProvider,
    internal val prefs: SharedPrefs
) {
    /**
     * Null until something outside this class sets it. While it is null, getPaymentHistoryById,
     * getAllPayments and createIncomingTransferRequest fail without sending any request.
     */
    var customerId: Int? = null
    /**
     * Read by retryCustomer, which runs getCustomer first when this is null. Also read by
     * sendPayment, which throws TPApiException directly, before returning any Completable, when
     * this is null.
     */
    internal var externalCustomerId: String? = null
    /**
     * Created once from networkService.retrofit when the singleton is constructed; every request
     * in this class goes through this instance.
     */
    internal val paymentsApi: PaymentsApi = networkService.retrofit.create()

    /**
     * Backs lookupFundingSource, which uses first, so an id that is not in the list throws
     * NoSuchElementException; with an empty list every lookup throws.
     */
    var cachedFundingSources: List<FundingSource> = listOf()

    // Cached onboarding info results
    internal val onboardingInfoFlow = MutableStateFlow<PaymentsOnboardingInfoResults?>(null)

    /**
     * Null means no terms are cached, so getDwollaTermsOfService has to fetch them.
     */
    internal val dwollaTosFlow = MutableStateFlow<TPTermsOfService?>(null)

    /**
     * Kept apart from cachedFundingSources; within this class it is only cleared, by logout.
     */
    var allFundingSources: List<FundingSource> = listOf()

    /**
     * Starts at Unverified and changes only through transitionIdentityVerificationState and
     * logout. The flow is private, so callers read a snapshot via getIdentityVerificationState.
     */
    private val _currentIdVerificationState = MutableStateFlow(VerificationStatus.Unverified)

    /**
     * See [CreateAndVerifyCustomerFunction] for details about this endpoint.
     */
    fun createAndVerifyCustomer(customerInfo: CustomerInfo) =
        networkService.isLoggedIn()
            .flatMapCompletable {
                // Runs only after isLoggedIn emits; if that Single errors, the Completable errors
                // and no request is sent. PaymentsRequestMapper builds the body from customerInfo,
                // and CreateAndVerifyCustomerFunction reduces the response to completion or error.
                paymentsApi.createAndVerifyCustomer(
                    headerProvider.getBackendApiVersionHeader(),
                    PaymentsRequestMapper.getCreateAndVerifyCustomerRequest(customerInfo)
                ).flatMapCompletable(CreateAndVerifyCustomerFunction)
            }


    /**
     * See [GetCoparentAccountStateFunction] for details about this endpoint.
     */
    fun getCoparentAccountState() =
        networkService.isLoggedIn().flatMap {
            paymentsApi.getCoparentAccountState(headerProvider.getBackendApiVersionHeader())
                .map(GetCoparentAccountStateFunction)
        }

    /**
     * See [getPaymentActivityByIdQueryMap] for details about this endpoint.
     */
    fun getPaymentActivityById(paymentItemId: Int): Single<Response<ResponseBody>> =
        networkService.isLoggedIn().flatMap {
            // Returns the raw Retrofit response without mapping, so the caller must check the
            // status and parse the body itself.
            paymentsApi.getPaymentActivityById(
                //this is a V2 endpoint
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                PaymentsRequestMapper.getPaymentActivityByIdQueryMap(paymentItemId)
            )
        }

    /**
     * When customerId is null, returns an error Single of DomainFailedToExecuteUiCallException at
     * once, with no login check or request. Otherwise the response goes to a PaymentHistoryMapper
     * built with this service and the customer id.
     */
    fun getPaymentHistoryById(paymentItemId: Int): Single<List<Payment>> {
        customerId?.let { customerIdNotNull ->
            return networkService.isLoggedIn().flatMap {
                // Sends the same query map as getPaymentActivityById, keyed only by paymentItemId,
                // but to the history endpoint.
                paymentsApi.getPaymentHistoryById(
                    //this is a V2 endpoint
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                    PaymentsRequestMapper.getPaymentActivityByIdQueryMap(paymentItemId)
                ).map(PaymentHistoryMapper(this, customerIdNotNull))
            }
        } ?: run {
            return Single.error(DomainFailedToExecuteUiCallException("No customer ID available when getting payment history"))
        }
    }

    /**
     * This will check for any upcoming scheduled payments
     */
    fun getUpcomingScheduledPayments() =
        networkService.isLoggedIn().flatMap {
            paymentsApi.getUpcomingScheduledPayments(
                headerProvider.getBackendApiVersionHeader()
            ).map(UpcomingPaymentsChecker())
        }

    /**
     * See [getPaymentsRequestQueryMap] for details about this endpoint.
     */
    fun getAllPayments(
        currentPage: Int,
        filter: PaymentFilter? = null,
        sortDirection: SortDirection,
        searchTerm: String? = null,
        startDate: LocalDate? = null,
        endDate: LocalDate? = null
    ): Single<List<Payment>> {
        // customerId is read when getAllPayments is called, not when the Single is subscribed, so
        // a later change does not affect a Single already built. A null id gives an error Single
        // without touching login or the API.
        return customerId?.let { customerIdNotNull ->
            networkService.isLoggedIn().flatMap {
                // Page size is fixed at 20 per request; filter, search term and date range are
                // passed through unchanged, and their nulls are left to PaymentsRequestMapper.
                paymentsApi.getPayments(
                    //This is a V3 endpoint
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                    PaymentsRequestMapper.getPaymentsRequestQueryMap(
                        currentPage,
                        20,
                        filter,
                        sortDirection,
                        searchTerm,
                        startDate,
                        endDate
                    )
                )
                    .map(GetAllPaymentsFunction(this, customerIdNotNull))
            }
        } ?: run {
            Single.error(DomainFailedToExecuteUiCallException("No customer ID available when getting payments"))
        }
    }

    /**
     * See [SetViewedResponseMapper] for details about this endpoint.
     */
    fun setPaymentRequestViewed(payment: Payment) = if (payment.isUnseenPaymentRequest()) {
        // isUnseenPaymentRequest is checked at call time. Any payment it rejects gets a
        // Completable that completes immediately with no login check or request, so repeated calls
        // on a seen payment send nothing.
        networkService.isLoggedIn()
            .flatMapCompletable {
                paymentsApi.setRequestViewed(
                    headerProvider.getBackendApiVersionHeader(),
                    PaymentsRequestMapper.getPaymentRequestViewedQueryMap(payment.id)
                ).flatMapCompletable(SetViewedResponseMapper(this))
            }
    } else {
        Completable.complete()
    }

    /**
     * See [CreateFundingSourceViaOauthFunction] for details about this endpoint.
     */
    fun createFundingSourceViaOauth(publicToken: String) =
        networkService.isLoggedIn().flatMapCompletable {
            // CreateFundingSourceViaOauthFunction is one shared object, while the microdeposit,
            // relink and upgrade paths each build a new mapper that holds this service.
            paymentsApi.createFundingSourceUsingOauth(
                headerProvider.getBackendApiVersionHeader(),
                CreateFundingSourcePlaidOauthRequest(publicToken)
            ).flatMapCompletable(CreateFundingSourceViaOauthFunction)
        }

    /**
     * See [CreateFundingSourceViaMicrodepositsFunction] for details about this endpoint.
     */
    fun createFundingSourceViaMicrodeposits(publicToken: String, fundingSourceId: Int) =
        networkService.isLoggedIn().flatMapCompletable {
            paymentsApi.createFundingSourceUsingMicrodeposits(
                headerProvider.getBackendApiVersionHeader(),
                CreateFundingSourcePlaidMicrodepositsRequest(publicToken, fundingSourceId)
            ).flatMapCompletable(CreateFundingSourceViaMicrodepositsFunction(this))
        }

    /**
     * See [RelinkFundingSourceMapper] for details about this endpoint.
     */
    fun relinkFundingSource(publicToken: String, fundingSourceId: Int) =
        networkService.isLoggedIn().flatMapCompletable {
            paymentsApi.reLinkFundingSource(
                headerProvider.getBackendApiVersionHeader(),
                RelinkFundingSourceRequest(publicToken, fundingSourceId)
            ).flatMapCompletable(RelinkFundingSourceMapper(this))
        }

    /**
     * See [UpgradeFundingSourceResponseMapper] for details about this endpoint.
     */
    fun upgradeFundingSourceFromDwolla(publicToken: String, fundingSourceId: Int) =
        networkService.isLoggedIn().flatMapCompletable {
            paymentsApi.upgradeFundingSourceFromDwolla(
                headerProvider.getBackendApiVersionHeader(),
                UpgradeFundingSourceRequest(publicToken, fundingSourceId)
            ).flatMapCompletable(UpgradeFundingSourceResponseMapper(this))
        }

    /**
     * See [IncomingTransferRequestFunction] for details about this endpoint.
     */
    fun createIncomingTransferRequest(requestInfo: RequestInfo) =
        customerId?.let {
            // customerId is read at call time, and a null id gives an error Completable with code
            // 0 straight away. Otherwise IncomingTransferRequestFunction runs after isLoggedIn
            // emits and receives the request info, the id and this service.
            networkService.isLoggedIn()
                .flatMapCompletable(
                    IncomingTransferRequestFunction(
                        requestInfo,
                        it,
                        this
                    )
                )
        } ?: Completable.error(TPApiException(0, "No customerId set, unable to initialize request"))

    /**
     * Fetches the customer record and the latest verification document together after login. Both
     * must succeed: if either fails, the zipped Single errors and GetCustomerConsumer is not
     * invoked.
     */
    fun getCustomer() =
        networkService.isLoggedIn()
            .flatMap {
                // The two Singles are only built here; zip below subscribes to them.
                val getCustomerSingle = paymentsApi.getCustomer(headerProvider.getBackendApiVersionHeader())
                val getLatestDocSingle = paymentsApi.getLatestCustomerDocument(headerProvider.getBackendApiVersionHeader())

                // GetCustomerBiFunction combines the pair using PaymentsResponseMapper.
                // doOnSuccess then hands the combined value to GetCustomerConsumer, built with
                // this service, before the subscriber sees it.
                Single.zip(getCustomerSingle, getLatestDocSingle, GetCustomerBiFunction(PaymentsResponseMapper))
                    .doOnSuccess(GetCustomerConsumer(this))
            }

    /**
     * Reads only the latest document, and as a side effect of mapping applies its status to the
     * verification state.
     */
    fun getLatestDocument(): Single<LatestVerificationDocument> =
        networkService.isLoggedIn().flatMap {
            paymentsApi.getLatestCustomerDocument(headerProvider.getBackendApiVersionHeader())
        }.map {
            // checkForErrors runs before value is read, so any failure it raises turns the Single
            // into an error instead of yielding a document.
            it.checkForErrors()

            // A null value, or one that LatestVerificationDocument.from cannot convert, yields
            // LatestVerificationDocument.empty() and leaves the verification state unchanged.
            it.value?.let { latestDoc ->
                LatestVerificationDocument.from(latestDoc)?.let { latestDocNotNull ->
                    when (latestDocNotNull.documentVerificationStatus) {
                        DocumentVerificationStatus.Pending -> {
                            // Requests Pending, but transitionIdentityVerificationState refuses
                            // that from Suspended, Deactivated or Verified; a Verified customer,
                            // for example, stays Verified.
                            transitionIdentityVerificationState(VerificationStatus.Pending)
                        }

                        DocumentVerificationStatus.Reviewed -> {
                            // A reviewed document counts as Pending only when it has no
                            // failureReason. A reviewed document with a failure reason makes no
                            // transition, and neither does any other status.
                            if (latestDocNotNull.failureReason == null) {
                                transitionIdentityVerificationState(VerificationStatus.Pending)
                            }
                        }

                        else -> {}
                    }

                    // The converted document is returned whether or not the state moved.
                    latestDocNotNull
                } ?: LatestVerificationDocument.empty()
            } ?: LatestVerificationDocument.empty()
        }

    /**
     * See [GetFundingSourcesFunction] for details about this endpoint.
     */
    fun getFundingSources() =
        networkService.isLoggedIn().flatMap {
            paymentsApi.getFundingSources(headerProvider.getBackendApiVersionHeader())
                .map(GetFundingSourcesFunction(this))
        }


    /**
     * Looks up a funding source in [cachedFundingSources]
     */
    fun lookupFundingSource(fundingSourceId: Int): FundingSource =
        cachedFundingSources.first { it.id == fundingSourceId }

    /**
     * See [GetLinkTokenFunction]
     */
    fun getLinkToken() = networkService.isLoggedIn().flatMap {
        paymentsApi.getLinkToken(headerProvider.getBackendApiVersionHeader())
            .map(GetLinkTokenFunction)
    }

    /**
     * See [GetLinkTokenForExpressPayFunction]
     */
    fun getLinkTokenForExpressPay(fundingSourceId: Int) = networkService.isLoggedIn().flatMap {
        // The express-pay token request reuses the microdeposit query map built from
        // fundingSourceId.
        paymentsApi.getLinkTokenForExpressPay(
            headerProvider.getBackendApiVersionHeader(),
            PaymentsRequestMapper.getLinkTokenForVerifyMicroDepositsQueryMap(fundingSourceId)

        )
            .map(GetLinkTokenForExpressPayFunction)
    }

    /**
     * See [GetLinkTokenForVerifyMicroDepositsFunction]
     */
    fun getLinkTokenForVerifyMicroDeposits(fundingSourceId: Int) =
        networkService.isLoggedIn().flatMap {
            paymentsApi.getLinkTokenForVerifyMicrodeposits(
                headerProvider.getBackendApiVersionHeader(),
                PaymentsRequestMapper.getLinkTokenForVerifyMicroDepositsQueryMap(fundingSourceId)
            )
                .map(GetLinkTokenForVerifyMicroDepositsFunction)
        }

    /**
     * see [TransferFeesMapper] for detail
     */
    fun getTransferFees() = networkService.isLoggedIn().flatMap {
        paymentsApi.getTransferFees(
            headerProvider.getBackendApiVersionHeader()
        ).map(TransferFeesMapper())
    }

    /**
     * see [AcceptDwollaTermsOfServiceFunction] for details
     */
    fun acceptDwollaTermsOfService(termsOfServiceId: Int) =
        networkService.isLoggedIn().flatMapCompletable {
            // Explicitly uses the V1 header, as fetchDwollaTermsOfService and
            // hasUserAcceptedDwollaTos do.
            paymentsApi.acceptTermsOfService(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                PaymentsRequestMapper.getAcceptDwollaTermsOfServiceQueryMap(termsOfServiceId)
            ).flatMapCompletable(AcceptDwollaTermsOfServiceFunction(this))
        }

    /**
     * See [FetchDwollaTermsOfServiceFunction] for details about caching for the terms of service
     */
    fun getDwollaTermsOfService(): Single<TPTermsOfService> {
        // The cache is read at call time. A non-null value comes back as an immediate Single with
        // no login check or request; only a null flow leads to the fetch below. Within this class
        // the flow is written only by logout, which clears it.
        val cachedTerms = dwollaTosFlow.value
        return cachedTerms?.let {
            Single.just(it)
        } ?: fetchDwollaTermsOfService()
    }

    /**
     * Sends the same query map as hasUserAcceptedDwollaTos, and maps the response with
     * FetchDwollaTermsOfServiceFunction, which is given this service.
     */
    private fun fetchDwollaTermsOfService() = networkService.isLoggedIn().flatMap {
        paymentsApi.getDwollaTermsOfService(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            PaymentsRequestMapper.hasUserAcceptedDwollaTosQueryMap()
        ).map(FetchDwollaTermsOfServiceFunction(this))
    }

    /**
     * see [ReminderLastSentMapper] for details
     */
    fun getPaymentRequestReminderLastSent(requestId: Int): Single<String> =
        networkService.isLoggedIn().flatMap {
            // ReminderLastSentMapper turns the response into the String result;
            // notifyForPaymentRequest builds its decision on this lookup.
            paymentsApi.getPaymentRequestReminderLastSent(
                headerProvider.getBackendApiVersionHeader(), 
                PaymentsRequestMapper.getNotifyForPaymentRequestQueryMap(requestId)
            ).map(ReminderLastSentMapper)
        }

    /**
     * Fetches the user's onboarding info results for payments from the API
     */
    fun getOnboardingInfoResults(): Single<PaymentsOnboardingInfoResults> =
        networkService.isLoggedIn()
            .flatMap(OnboardingInfoResultsFunction(this))

    /**
     * This performs a lookup for the user's state in onboarding for payments. The cached result is used unless [refresh] is set.
     */
    fun getOnboardingInfo(refresh: Boolean = false): Single<PaymentsOnboardingInfo> {
        // refresh skips the cache entirely and always calls the API.
        if (refresh) {
            return updateOnboardingInfo()
        }
        (onboardingInfoFlow.value)?.let { flow ->
            flow.toInfo().getOrNull()?.let { info ->
                return Single.just(info)
            }
        }
        // Reached when the cache is null or toInfo yields no value from it, so a cached result
        // that fails to convert is treated as a miss and refetched.
        return updateOnboardingInfo()
    }

    /**
     * Fetches the onboarding info results from the API and maps them to a [PaymentsOnboardingInfo]
     */
    private fun updateOnboardingInfo(): Single<PaymentsOnboardingInfo> =
        getOnboardingInfoResults().flatMap(OnboardingInfoMapper)

    /**
     * see [DwollaTosMapper] for details
     */
    fun hasUserAcceptedDwollaTos(): Single<Boolean> =
        networkService.isLoggedIn().flatMap {
            paymentsApi.hasAcceptedDwollaTos(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                PaymentsRequestMapper.hasUserAcceptedDwollaTosQueryMap()
            ).map(DwollaTosMapper())
        }

    /**
     * Only notifies once the stored notification expiration date has passed
     */
    fun notifyCoparentNotVerified(): Completable = if (isNotificationExpired()) {
        // isNotificationExpired is evaluated when notifyCoparentNotVerified is called, not at
        // subscription. A Completable built before the stored date passes still fails with 801
        // when it is subscribed later.
        networkService.isLoggedIn().flatMapCompletable {
            // CoparentNotVerifiedNotifier, built with this service, receives the last-sent
            // response and decides how the Completable ends.
            paymentsApi.getCoparentNotifyLastSent(
                headerProvider.getBackendApiVersionHeader()
            ).flatMapCompletable(CoparentNotVerifiedNotifier(this))
        }
    } else {
        // notification is not expired, leaving a custom error code behind
        Completable.error(TPApiException(801, "Payment reminder not yet expired"))
    }

    /**
     * see [getPaymentRequestReminderLastSent] for details
     */
    fun notifyForPaymentRequest(requestId: Int): Completable =
        networkService.isLoggedIn().flatMapCompletable {
            // The lookup checks login again on its own. Its result and requestId are handed to
            // PaymentRequestNotifier, which decides whether to notify.
            getPaymentRequestReminderLastSent(requestId).flatMapCompletable(
                PaymentRequestNotifier(this, requestId)
            )
        }

    /**
     * see [updateRequestedPayment] for details
     */
    fun cancelRequestedPayment(requestId: Int, notes: String? = null): Completable =
        updateRequestedPayment(requestId, RequestedTransactionStatus.Canceled, notes)

    /**
     * see [updateRequestedPayment] for details
     */
    fun declinePayment(requestId: Int, notes: String? = null): Completable =
        updateRequestedPayment(requestId, RequestedTransactionStatus.Declined, notes)

    /**
     * The funding source's externalId is looked up inside the login step. An id missing from
     * cachedFundingSources makes lookupFundingSource throw, and RxJava delivers that as an error
     * from the Completable rather than as a thrown exception.
     */
    fun payNegativeBalance(
        negativeBalanceId: Int,
        amount: Float,
        fundingSourceId: Int
    ): Completable = networkService.isLoggedIn().flatMapCompletable {
        paymentsApi.payNegativeBalance(
            headerProvider.getBackendApiVersionHeader(),
            PaymentsRequestMapper.getPayNegativeBalanceRequest(
                negativeBalanceId,
                amount,
                fundingSourceId,
                lookupFundingSource(fundingSourceId).externalId
            )
        ).flatMapCompletable(PayNegativeBalanceResponseMapper(this))
    }

    /**
     * update the status of a requested payment
     */
    private fun updateRequestedPayment(
        requestId: Int,
        status: RequestedTransactionStatus,
        notes: String? = null
    ): Completable = networkService.isLoggedIn().flatMapCompletable {
        // Shared by cancelRequestedPayment and declinePayment, which differ only in the status
        // value sent; notes may be null.
        paymentsApi.updateRequestedPayment(
            headerProvider.getBackendApiVersionHeader(),
            UpdateTransferRequestBody(requestId, status.status, notes)
        ).flatMapCompletable(UpdateRequestedResponseMapper(this))
    }

    /**
     * see [RemoveFundingSourceMapper] for details
     */
    fun removeFundingSource(fundingSource: FundingSource, replacementSource: FundingSource? = null)
        = networkService.isLoggedIn().flatMapCompletable {
            // replacementSource defaults to null and is handed unchanged to the request mapper.
            paymentsApi.removeFundingSource(
                headerProvider.getBackendApiVersionHeader(),
                PaymentsRequestMapper.getRemoveFundingSourceRequest(
                    fundingSource,
                    replacementSource
                )
            ).flatMapCompletable(RemoveFundingSourceMapper)
        }

    /**
     * see [RetryCustomerVerificationMapper] for details
     */
    fun retryCustomer(customerInfo: CustomerInfo): Single<VerificationStatus> {
        // With a known externalCustomerId, sends the retry request after login and maps the
        // response to a VerificationStatus. Without one, it runs getCustomer and calls
        // retryCustomer again on success, reading externalCustomerId afresh; if getCustomer fails,
        // no retry is sent.
        externalCustomerId?.let { id ->
            return networkService.isLoggedIn().flatMap {
                paymentsApi.retryCustomer(
                    headerProvider.getBackendApiVersionHeader(),
                    PaymentsRequestMapper.getRetryCustomerRequest(customerInfo, id)
                ).map(RetryCustomerVerificationMapper(this))
            }
        } ?: return getCustomer().flatMap { retryCustomer(customerInfo) }
    }

    /**
     * Will send an incoming or outgoing request depending on the [SendPaymentInfo] given.
     */

    fun sendPayment(info: SendPaymentInfo) =
        externalCustomerId?.let { id ->
            lookupFundingSource(info.selectedFundingSourceId).let { fSource ->
                networkService.isLoggedIn().flatMapCompletable(
                    SendPaymentStrategy(
                        info,
                        this,
                        id,
                        fSource
                    )
                )
            }
        } ?: throw TPApiException(0, "Unable to send payment, no externalCustomerId")

    /**
     * See [ScheduledTransferResponseHandler] for details.
     */
    internal fun sendScheduledTransfer(
        info: SendPaymentInfo,
        customerId: Int?,
        fundingSource: FundingSource
    ) = paymentsApi.sendScheduledPayment(
        headerProvider.getBackendApiVersionHeader(),
        PaymentsRequestMapper.getScheduledTransferRequest(info, customerId, fundingSource)
    ).flatMapCompletable(ScheduledTransferResponseHandler)

    /**
     * Here the response mapping is attached after the login flatMap rather than inside it, which
     * gives the same chain. The body carries only the payment id and the scheduled Canceled
     * status.
     */
    fun cancelScheduledPayment(paymentId: Int) = networkService.isLoggedIn()
        .flatMap {
            paymentsApi.updateScheduledPaymentStatus(
                headerProvider.getBackendApiVersionHeader(),
                UpdateTransferRequestBody(paymentId, ScheduledTransactionStatus.Canceled.status)
            )
        }
        .flatMapCompletable(CancelScheduledPaymentFunction)

    /**
     * See [ImmediateTransferCompletion] for details.
     */
    internal fun sendImmediateTransfer(
        info: SendPaymentInfo,
        customerId: String,
        fundingSource: FundingSource
    ) = paymentsApi.sendPayment(
        headerProvider.getBackendApiVersionHeader(),
        PaymentsRequestMapper.getTransferRequest(info, customerId, fundingSource)
    ).flatMapCompletable(ImmediateTransferCompletion)

    fun updateDefaultFundingSource(fundingSource: FundingSource) = networkService.isLoggedIn()
        .flatMapCompletable {
            paymentsApi.updateDefaultFundingSource(
                headerProvider.getBackendApiVersionHeader(),
                PaymentsRequestMapper.getUpdateDefaultFundingSourceRequest(fundingSource)
            ).flatMapCompletable(DefaultFundingSourceResponseHandler)
        }

    /**
     * See [getFeesQueryMap] for details about this endpoint.
     */
    fun getFees(amount: Float): Single<PaymentTotal> = networkService.isLoggedIn()
        .flatMap {
            // The amount goes through getFeesQueryMap as a Float, and GetFeesFunction maps the
            // reply to a PaymentTotal.
            paymentsApi.getPaymentTotal(
                headerProvider.getBackendApiVersionHeader(),
                PaymentsRequestMapper.getFeesQueryMap(amount)
            ).map(GetFeesFunction)
        }


    /**
     * A suspend call rather than Rx, and it skips the isLoggedIn check that the Rx methods use.
     * documentType is sent as the DocumentType header on the V2 path.
     */
    suspend fun uploadDocument(
        uri: Uri,
        documentType: String,
    ): UploadFileResponse {
        // The endpoint is passed as a path string to networkService.uploadFile instead of going
        // through paymentsApi.
        return networkService.uploadFile(
            endpoint = "MoneyTransfer/UploadDocument",
            uri = uri,
            apiVersion = ApiVersion.V2,
            documentType = documentType,
        )
    }

    /**
     * Moves _currentIdVerificationState to targetState only if the target is not an earlier stage;
     * otherwise it keeps the current state. The stages run Unverified, Retry, Document, Pending,
     * then the resolutions Suspended, Deactivated and Verified, which may replace one another.
     */
    internal fun transitionIdentityVerificationState(targetState: VerificationStatus) {
        val currentState = _currentIdVerificationState.value

        // The state only moves forward: once a later state has been entered,
        // earlier states can no longer be entered.
        //
        // ie. once we're in Pending, we're no longer allowed to move into Unverified, Retry or Document,
        // and further progression will indicate a resolution, "Verified", "Suspended" or "Deactivated".
        val targetValidState = when (currentState) {
            // From Unverified any target is accepted, including Unverified itself.
            VerificationStatus.Unverified -> targetState
            // Example: from Retry, a target of Document gives Document, while a target of
            // Unverified keeps Retry.
            VerificationStatus.Retry -> targetState.takeIf { it != VerificationStatus.Unverified } ?: currentState
            // From Document, only Unverified and Retry are refused.
            VerificationStatus.Document -> targetState.takeIf { it !in listOf(VerificationStatus.Unverified, VerificationStatus.Retry) }
                ?: currentState
            // Example: from Pending, a target of Retry is refused and Pending is kept, while a
            // target of Verified is accepted.
            VerificationStatus.Pending -> targetState.takeIf {
                it !in listOf(VerificationStatus.Unverified, VerificationStatus.Retry, VerificationStatus.Document)
            } ?: currentState
            // The three resolution states share one rule, so Verified to Suspended is allowed but
            // Verified to Pending is not. The when has no else branch, so adding a
            // VerificationStatus value stops compilation here until it gets a rule.
            VerificationStatus.Suspended,
            VerificationStatus.Deactivated,
            VerificationStatus.Verified -> targetState.takeIf {
                it !in listOf(
                    VerificationStatus.Unverified,
                    VerificationStatus.Retry,
                    VerificationStatus.Document,
                    VerificationStatus.Pending
                )
            } ?: currentState
        }

        // Nothing is logged when the target equals the current state. Otherwise exactly one of the
        // two messages is logged, since targetValidState is always either the current state or the
        // target.
        if (targetState != currentState) {
            if (targetValidState == currentState) {
                Logger.i { "AP customer verification state: cannot transition from $currentState to $targetState, maintaining $currentState" }
            } else if (targetValidState == targetState) {
                Logger.i { "AP customer verification state: transitioning from $currentState to $targetState, verification state is now $targetState" }
            }
        }

        // The flow is written even when the value is unchanged; MutableStateFlow does not emit for
        // an equal value.
        _currentIdVerificationState.update { targetValidState }
    }

    /**
     * Returns the current value, not the flow, so callers do not see later changes.
     */
    fun getIdentityVerificationState() = _currentIdVerificationState.value

    /**
     * With no stored expiration date the notification counts as expired, so the first notify
     * attempt goes ahead. Otherwise it expires only once the stored zoned date lies in the past.
     */
    private fun isNotificationExpired() =
        prefs.notifyCoparentExpirationDate?.let { DateTimeUtils.isZonedDateInPast(it) } ?: true

    /**
     * Looks only at the HTTP status: any 2xx completes, and anything else becomes a TPApiException
     * with code 0; the body is not read.
     */
    internal fun isSuccessful(response: Response<ResponseBody>) = if (response.isSuccessful) {
        Completable.complete()
    } else {
        Completable.error(TPApiException(0, "Unable to complete payments transaction"))
    }

    /**
     * Declared as a member extension, so it can only be used where a PaymentsService is in scope
     * as receiver. Every error becomes Result.failure, so the returned Single itself succeeds and
     * the caller must inspect the Result.
     */
    internal fun <T : Any> Single<T>.toResult(): Single<Result<T>> = this
        .map { Result.success(it) }
        .onErrorReturn { Result.failure(it) }

    /**
     * Resets all cached state.
     */
    fun logout() {
        // Every mutable field goes back to its initial value. Afterwards, calls gated on
        // customerId fail until it is set again, and the terms-of-service and onboarding caches
        // are fetched again on next use.
        customerId = null
        cachedFundingSources = listOf()
        externalCustomerId = null
        onboardingInfoFlow.value = null
        dwollaTosFlow.value = null
        allFundingSources = listOf()
        // Needed because transitionIdentityVerificationState never moves backward; without this
        // reset a new session would keep the previous customer's later stage.
        _currentIdVerificationState.value = VerificationStatus.Unverified
    }
}

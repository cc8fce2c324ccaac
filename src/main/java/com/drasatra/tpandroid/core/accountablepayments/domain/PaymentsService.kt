/*
 * Central singleton for the accountable-payments feature. It reads remote-config switches that set
 * bank-account and comment-length limits, sends customer creation and verification requests
 * through a lazily built Retrofit API, and holds shared state as StateFlows and plain mutable
 * fields. Each limit getter consults its enforcement flag first and returns a permissive value
 * when the flag is off, so callers need no flag check of their own. On construction it launches a
 * co-parent account check on the application scope, so readers of the issue-state flow see the
 * Unknown initial value until something updates it.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import android.net.Uri
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CoParentAccountIssueState
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CoParentAccountStateDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CreateFundingSourceDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CustomerIdDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.FundingSourcesDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.PaymentInfoDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.PaymentTotalDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.SendPaymentDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDomainOutcomeMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo
import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.model.customer.DocumentVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.customer.LatestVerificationDocument
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.customer.hasAccountIssue
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo.Companion.toInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Fees
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentFilter
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.model.payments.SortDirection
import com.drasatra.tpandroid.core.accountablepayments.model.payments.isUnseenPaymentRequest
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.network.request.IncomingTransferRequest
import com.drasatra.tpandroid.core.accountablepayments.repository.CoParentExpirationNotificationRepository
import com.drasatra.tpandroid.core.accountablepayments.repository.DwollaCustomerIdRepository
import com.drasatra.tpandroid.core.accountablepayments.repository.PaymentsRepository
import com.drasatra.tpandroid.core.accountablepayments.service.requests.RelinkFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.requests.UpdateTransferRequestBody
import com.drasatra.tpandroid.core.accountablepayments.service.requests.UpgradeFundingSourceRequest
import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsNotificationResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.UploadFileResponse
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.exceptions.requireException
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.identity.CustomerInfo
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import java.time.LocalDate
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Scoped as a single instance, so every injection site shares the same customer id, funding-source
 * lists and flows held here.
 */
@Singleton
class PaymentsService @Inject constructor(
    private val networkService: TPNetworkService,
    internal val headerProvider: TPApiHeaderProvider,
    private val requestMapper: PaymentsRequestMapper,
    internal val domainMapper: PaymentsDomainOutcomeMapper,
    private val prefs: SharedPrefs,
    private val remoteConfigRepository: RemoteConfigRepository,
    internal val paymentsRepository: PaymentsRepository,
    private val connectivityChecker: ConnectivityChecker,
    private val dwollaCustomerIdRepository: DwollaCustomerIdRepository,
    private val coParentExpirationNotificationRepository: CoParentExpirationNotificationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope
) {

    var customerId: Int? = null

    private var externalCustomerId: String? = null

    /**
     * Built on the first get() from the Retrofit instance that the network service supplies, so
     * constructing this service does no network setup; every API call must go through get().
     */
    internal val paymentsApi = SuspendLazy { networkService.retrofit.create(LegacyPaymentsApi::class.java) }

    /**
     * Starts as Unverified until a verification result replaces it.
     */
    private val _currentIdVerificationState: MutableStateFlow<VerificationStatus> =
        MutableStateFlow(VerificationStatus.Unverified)

    private val onboardingInfoFlow: MutableStateFlow<PaymentsOnboardingInfoResults?> = MutableStateFlow(null)
    private val dwollaTosFlow: MutableStateFlow<TPTermsOfService?> = MutableStateFlow(null)

    private val _doesCoParentAccountHaveIssues: MutableStateFlow<CoParentAccountIssueState> =
        MutableStateFlow(CoParentAccountIssueState.Unknown())

    val doesCoParentAccountStateHaveIssues: StateFlow<CoParentAccountIssueState> =
        _doesCoParentAccountHaveIssues.asStateFlow()

    /**
     * Both lists start empty and are swapped whole on each fetch.
     */
    var cachedFundingSources: List<FundingSource> = emptyList()

    var allFundingSources: List<FundingSource> = emptyList()

    init {
        // Launched rather than awaited, so construction returns at once and the check runs on the
        // application scope, outliving any single screen.
        applicationScope.launch {
            getCoParentAccountStateAsync()
        }
    }

    /**
     * With enforcement on and no remote value, the default of 2 is returned; with enforcement off
     * the result is Int.MAX_VALUE, which no account count can reach.
     */
    suspend fun getBankAccountLimit(): Int = if (isBankAccountLimitEnforced()) {
        remoteConfigRepository.getLong(
            RemoteVariableHandle.ANDROID_AP_BANK_ACCOUNT_MAX_COUNT,
            DEFAULT_BANK_ACCOUNT_LIMIT
        ).toInt()
    } else {
        Int.MAX_VALUE
    }

    /**
     * Defaults to true, so the limit stays enforced unless remote config turns it off.
     */
    suspend fun isBankAccountLimitEnforced(): Boolean = remoteConfigRepository.getBoolean(
        RemoteVariableHandle.ANDROID_AP_ENFORCE_BANK_ACCOUNT_LIMIT,
        true
    )

    /**
     * With enforcement on and no remote value, the minimum is 4 characters; with it off the
     * minimum is 0, so any comment length passes.
     */
    suspend fun getTransactionCommentMinLength(): Long = if (isTransactionCommentMinLengthEnforced()) {
        remoteConfigRepository.getLong(
            RemoteVariableHandle.ANDROID_AP_COMMENT_MIN_LENGTH,
            DEFAULT_TRANSACTION_COMMENT_MIN_LENGTH
        )
    } else {
        0
    }

    suspend fun isTransactionCommentMinLengthEnforced(): Boolean =
        remoteConfigRepository.getBoolean(RemoteVariableHandle.ANDROID_AP_REQUIRE_TRANSACTION_COMMENTS, true)

    /**
     * Defaults to true, so the daily-limit-exceeded handling is shown unless remote config
     * disables it.
     */
    suspend fun isDailyLimitExceededUiEnabled(): Boolean = remoteConfigRepository.getBoolean(
        RemoteVariableHandle.ANDROID_AP_HANDLE_DAILY_SEND_LIMIT_EXCEEDED_UX,
        true
    )

    /**
     * Returns normally only when the response carries a value; otherwise it throws, so callers
     * must catch TPApiException to handle a rejected customer.
     */
    suspend fun createAndVerifyCustomer(customerInfo: CustomerInfo) {
        connectivityChecker.isOnlineAsync()
        val response = paymentsApi.get().createAndVerifyCustomer(
            headerProvider.getBackendApiVersionHeader(),
            requestMapper.getCreateAndVerifyCustomerRequest(customerInfo)
        )
        // A response without a value is treated as a failed request
        if (response.value == null) {
            // The status code passed is 0 and the message is taken from the response, so the
            // caller sees the server's error text.
            throw TPApiException(0, response.errorMessage)
        }
    }

    /*
     * Serves payment and co-parent account data to the rest of the app. Account state is fetched from
     * the repository on the IO dispatcher, mapped to a domain outcome, and used to update a shared
     * issue-state flow that starts as Unknown(null). Payment info is read through the repository,
     * while payment history and upcoming payments go to the legacy API. Payment history relies on the
     * stored customer id and funding sources, so the customer id must be non-null before history can
     * be loaded.
     */
    // region Co-Parent Accountable Payments Account
    /**
     * Gets the [CoParentAccountState] for the user. Throws the failure's exception if it cannot be loaded.
     */
    suspend fun getCoParentAccountState(): CoParentAccountState =
        when (val outcome = getCoParentAccountStateAsync()) {
            is CoParentAccountStateDomainOutcome.Success -> outcome.state
            is CoParentAccountStateDomainOutcome.Failure -> throw outcome.exception
        }

    /**
     * Gets the [CoParentAccountState] for the user. If it fails it returns a
     * [CoParentAccountStateDomainOutcome.Failure].
     *
     * @return [CoParentAccountStateDomainOutcome.Success] or [CoParentAccountStateDomainOutcome.Failure].
     */
    suspend fun getCoParentAccountStateAsync(): CoParentAccountStateDomainOutcome {
        // Only the repository call runs on ioDispatcher; mapping and the flow update happen back
        // on the caller's context.
        val repositoryOutcome =
            withContext(ioDispatcher) { paymentsRepository.getCoParentAccountState() }
        val accountStateResult = domainMapper.toCoParentAccountStateDomainOutcome(repositoryOutcome)

        // Every call, successful or not, overwrites the flow. A success becomes HasIssues or
        // NoIssues depending on hasAccountIssue.
        _doesCoParentAccountHaveIssues.value = when (accountStateResult) {
            is CoParentAccountStateDomainOutcome.Success -> {
                if (accountStateResult.state.hasAccountIssue()) {
                    CoParentAccountIssueState.HasIssues
                } else {
                    CoParentAccountIssueState.NoIssues
                }
            }

            is CoParentAccountStateDomainOutcome.Failure -> {
                // A failure wraps the last definite state in Unknown. For example, after NoIssues,
                // one failure gives Unknown(NoIssues). A second failure in a row sees an Unknown
                // value, so takeIf yields null and the flow becomes Unknown(null).
                CoParentAccountIssueState.Unknown(
                    _doesCoParentAccountHaveIssues.value.takeIf { it !is CoParentAccountIssueState.Unknown }
                )
            }
        }

        // The mapped outcome is returned as is; getCoParentAccountState unwraps it and throws the
        // exception held by a Failure.
        return accountStateResult
    }

    /**
     * Gets the payment info for a given payment id and [PaymentType].
     */
    suspend fun getPaymentInfoById(
        paymentId: Int,
        paymentType: PaymentType,
    ): PaymentInfoDomainOutcome {
        return supervisorScope {
            // The lookup runs on ioDispatcher inside a supervisorScope, and its outcome is
            // returned without further mapping.
            withContext(ioDispatcher) { PaymentInfoFetcher(this@PaymentsService, paymentType, paymentId)(this) }
        }
    }

    /**
     * Gets payment history for a particular scheduled payment.
     */
    suspend fun getPaymentHistoryById(paymentItemId: Int): List<Payment> {
        // The field is read once into a local, so the null check and the later mapping use the
        // same value. A null id throws DomainFailedToExecuteUiCallException before any network
        // call is made.
        val customerId = this.customerId
            ?: throw DomainFailedToExecuteUiCallException("No customer ID available when getting payment history")

        connectivityChecker.isOnlineAsync()

        // Requests history with the V2 backend version header and a query map built from the
        // scheduled payment's item id.
        val payments = paymentsApi.get().getPaymentHistoryById(
            headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            queryMap = requestMapper.getPaymentActivityByIdQueryMap(paymentItemId = paymentItemId),
        )

        // Raw results are turned into Payment models using the cached funding sources and the
        // non-null customer id.
        return PaymentsResponseMapper.getPayments(
            payments,
            allFundingSources,
            customerId,
        )
    }

    /**
     * Checks if the user has any upcoming scheduled payments
     *
     * @return True if the user has one or more upcoming scheduled payments, false otherwise.
     */
    suspend fun getUpcomingScheduledPayments(): Boolean {
        connectivityChecker.isOnlineAsync()

        // Passes the version header with its default version, unlike the history call, which asks
        // for V2 explicitly.
        val response = paymentsApi.get().getUpcomingScheduledPayments(
            headerProvider.getBackendApiVersionHeader(),
        )

        // A null value and an empty list both give false; a list with one payment gives true.
        return response.value?.isNotEmpty() == true
    }
    // endregion

    /*
     * Fetches pages of payments for the current customer and sends payment and funding-source updates
     * to the backend. Payment reads, the viewed flag and relinking go straight to a lazily obtained
     * LegacyPaymentsApi: each checks connectivity, adds version headers and sends the request.
     * Funding-source creation instead goes through PaymentsRepository, and PaymentsDomainOutcomeMapper
     * turns the result into a domain outcome. getAllPayments needs customerId to be set beforehand and
     * merges the response with the cached funding sources.
     */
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

    /*
     * Sends payment requests to the backend through a LegacyPaymentsApi obtained from a SuspendLazy,
     * attaching the backend API version header to each call. Both request methods call the
     * connectivity checker before calling the API, and then validate the response, one through the
     * network service's requireSuccessful and one through checkForErrors. The stored customerId is the
     * shared state: the transfer request refuses to run without it, and getCustomerId returns it
     * directly when present, otherwise fetching the customer on the IO dispatcher and turning the
     * outcome into a domain result.
     */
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
        // as destinationCustomerId.
        val customer = customerId
            ?: throw TPApiException(0, "No customerId set, unable to initialize request")
        connectivityChecker.isOnlineAsync()
        paymentsApi.get().createIncomingTransferRequest(
            headerProvider.getBackendApiVersionHeader(),
            IncomingTransferRequest(
                destinationCustomerId = customer,
                destinationFundingSourceId = requestInfo.fundingSourceId,
                amount = requestInfo.amount,
                description = requestInfo.description,
                suggestionItemId = requestInfo.suggestionItemId,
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

    /*
     * Loads the payments customer, their latest verification document and their funding sources from
     * the payments API, recording customer identifiers and pushing identity verification transitions
     * along the way. getCustomer fetches the customer and the document concurrently and merges them
     * through PaymentsResponseMapper, while getLatestDocument can move the state to pending by itself.
     * Funding sources live in two in-memory lists on this singleton: getFundingSources writes them and
     * getFundingSourcesAsync reads them, serving them without a network call once both are non-empty.
     * Every call first asks the connectivity checker and obtains the API lazily.
     */
    suspend fun getCustomer(): AccountablePaymentsCustomer {
        connectivityChecker.isOnlineAsync()

        // Both requests run concurrently, and awaiting either one rethrows its failure out of
        // getCustomer, so nothing below is recorded unless both requests and the mapping succeed.
        return supervisorScope {
            val customerAsync = async { customerResponse() }
            val documentAsync = async { documentResponse() }

            val customerResponse = customerAsync.await()
            val latestDocumentResponse = documentAsync.await()

            val customer = PaymentsResponseMapper.getCustomer(
                customerResponse,
                latestDocumentResponse,
            )

            // The customer id is stored both here and in the repository, then the mapped
            // verification status drives the state transition.
            customerId = customer.id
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
                activeFundingSources = cachedFundingSources,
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
                    activeFundingSources = cachedFundingSources,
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

    /*
     * Wraps the legacy payments API in suspend calls for link tokens, transfer fees and Dwolla terms
     * of service, and adds a funding-source lookup over an in-memory list. Each network method follows
     * the same path: a connectivity check, then a call on the lazily obtained LegacyPaymentsApi with a
     * backend API version header and, where the endpoint needs one, a query map from
     * PaymentsRequestMapper. The raw response is then turned into a domain value by
     * PaymentsResponseMapper or checked by the network service. State shared between calls lives in
     * two fields: a nullable terms-of-service flow and a funding-source list.
     */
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

    /*
     * Wraps a lazily obtained payments API, checking connectivity before each request and passing the
     * API-version header plus mapped query parameters. Onboarding data comes from four concurrent
     * fetches that are combined into one results object and stored in a state flow. getOnboardingInfo
     * reads that stored value and fetches again when forced to or when the stored value cannot be
     * converted to usable info.
     */
    // #region Payment Request Reminder

    suspend fun getPaymentRequestReminderLastSent(requestId: Int): String {
        connectivityChecker.isOnlineAsync()

        val response: BaseResponse<AccountablePaymentsNotificationResponse> =
                paymentsApi
                        .get()
                        .getPaymentRequestReminderLastSent(
                                headerProvider.getBackendApiVersionHeader(),
                                requestMapper.getNotifyForPaymentRequestQueryMap(requestId)
                        )

        response.checkForErrors()
        // A missing response value or missing expiresWhen both yield an empty string, so callers never
        // get null.
        return response.value?.expiresWhen.orEmpty()
    }

    // #endregion

    //#region Onboarding

    suspend fun getOnboardingInfoResults(): PaymentsOnboardingInfoResults {
        connectivityChecker.isOnlineAsync()
        // The four fetches below start together, and each await waits for its own fetch; the scope
        // returns only after all children finish.
        return supervisorScope {
            val terms = async { terms() }
            val customer = async { customer() }
            val coParentState = async { coParentState() }
            val fundingSources = async { fundingSources() }

            val results =
                    PaymentsOnboardingInfoResults(
                        latestTermsAccepted = terms.await(),
                        customer = customer.await(),
                        coParentAccountState = coParentState.await(),
                        fundingSources = fundingSources.await(),
                    )
            // The stored results are replaced only after all four awaits succeed, so a partial set is
            // never written.
            onboardingInfoFlow.update { results }
            results
        }
    }

    suspend fun getOnboardingInfo(refresh: Boolean = false): PaymentsOnboardingInfo {
        if (refresh) return updateOnboardingInfo()

        val cachedInfo = onboardingInfoFlow.value?.toInfo()
        // The stored value is reused only when conversion succeeded with a non-null result; a null
        // flow, a failed conversion or a null value all fall through to a refetch.
        if (cachedInfo?.isSuccess == true && cachedInfo.getOrNull() != null) {
            return cachedInfo.getOrNull()!!
        }

        return updateOnboardingInfo()
    }

    private suspend fun updateOnboardingInfo(): PaymentsOnboardingInfo {
        // Refetching also refreshes the stored flow value, and any conversion failure is rethrown to
        // the caller.
        return getOnboardingInfoResults().toInfo().getOrThrow()
    }

    //#endregion

    suspend fun hasUserAcceptedDwollaTos(): Boolean {
        connectivityChecker.isOnlineAsync()

        // Unlike the reminder request, this call pins the header to ApiVersion.V1 and converts the raw
        // response through PaymentsResponseMapper.
        return paymentsApi
                .get()
                .hasAcceptedDwollaTos(
                        headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                        requestMapper.hasUserAcceptedDwollaTosQueryMap(),
                )
                .let { PaymentsResponseMapper.getUserHasAcceptedDwollaTos(it) }
    }

    /*
     * Sends co-parent payment reminders and updates requested payments through the legacy payments
     * API, which is obtained lazily from SuspendLazy on each call. Every request carries the backend
     * API version header, and each public method calls isOnlineAsync before its requests. The reminder
     * methods first ask when the last notice went out and throw TPApiException with code 801 if it is
     * too soon. Cancel and decline share one update path that differs only in the status it sends.
     */
    /**
     * Two checks come before the send: a local expiry check, then the server's last-sent record.
     * The send runs only when neither check throws.
     */
    suspend fun notifyCoparentNotVerified() {
        val canNotifyCoParent = isNotificationExpired()

        if (!canNotifyCoParent) {
            throw TPApiException(
                801,
                "Payment reminder not yet expired"
            )
        }

        connectivityChecker.isOnlineAsync()
        // A null value means the server has no earlier notification, so nothing blocks the send at
        // this step.
        val webResponse = paymentsApi.get().getCoparentNotifyLastSent(headerProvider.getBackendApiVersionHeader())
        // A previous notification only blocks a new one unless it was sent by this user and has expired
        if (webResponse.value != null && (prefs.getAccountInfo()?.userId != webResponse.value?.initiatedByUserId ||
                !PaymentsDateTimeUtils.hasInvitationExpired(webResponse.value?.expiredWhen))) {
            throw TPApiException(
                801,
                "Payment reminder not yet expired"
            )
        }

        val response = paymentsApi.get().notifyCoparentNotVerified(headerProvider.getBackendApiVersionHeader())
        response.checkForErrors()
        // Runs only after checkForErrors has returned. A response without expiresWhen stores an
        // empty string rather than leaving the old date in place.
        coParentExpirationNotificationRepository.setNotifyCoParentExpirationDate(response.value?.expiresWhen ?: "")
    }

    suspend fun notifyForPaymentRequest(requestId: Int) {
        connectivityChecker.isOnlineAsync()
        // A blank result means no earlier reminder for this request. A non-blank time blocks a new
        // reminder until hasInvitationExpired reports it expired, which the error text puts at 24
        // hours.
        val lastSent = getPaymentRequestReminderLastSent(requestId)
        if (lastSent.isNotBlank() && !PaymentsDateTimeUtils.hasInvitationExpired(lastSent)) {
            throw TPApiException(
                801,
                "Unable to send a reminder more than once every 24 hours"
            )
        }

        // The mapper turns the request id into the query map this endpoint expects.
        paymentsApi.get().notifyCoparentRequest(
            headerProvider.getBackendApiVersionHeader(),
            requestMapper.getNotifyForPaymentRequestQueryMap(requestId)
        ).checkForErrors()
    }

    suspend fun cancelRequestedPayment(requestId: Int, notes: String? = null) {
        // Canceling and declining differ only in the status enum. Notes pass through unchanged and
        // default to null.
        updateRequestedPayment(requestId, RequestedTransactionStatus.Canceled, notes)
    }

    suspend fun declinePayment(requestId: Int, notes: String? = null) {
        updateRequestedPayment(requestId, RequestedTransactionStatus.Declined, notes)
    }

    suspend fun payNegativeBalance(negativeBalanceId: Int, amount: Float, fundingSourceId: Int) {
        connectivityChecker.isOnlineAsync()
        val result = paymentsApi.get().payNegativeBalance(
            headerProvider.getBackendApiVersionHeader(),
             requestMapper.getPayNegativeBalanceRequest(
                 negativeBalanceId,
                 amount,
                 fundingSourceId,
                 lookupFundingSource(fundingSourceId).externalId
             )
        )
        networkService.requireSuccessful(result)
    }

    private suspend fun updateRequestedPayment(requestId: Int, fiscalEventStatus: RequestedTransactionStatus, notes: String? = null) {
        connectivityChecker.isOnlineAsync()
        val response = paymentsApi.get().updateRequestedPayment(
            headerProvider.getBackendApiVersionHeader(),
            UpdateTransferRequestBody(requestId, fiscalEventStatus.status, notes)
        )
        // This failure message is shared by both cancel and decline.
        networkService.requireSuccessful(response, "Unable to complete payments transaction")
    }

    /*
     * Wraps the payments backend for removing funding sources, retrying identity verification and
     * sending payments. Each network call fetches the lazily obtained API, adds the backend version
     * header and a request from the request mapper, and checks the response for errors before reading
     * its value. The cached external customer id drives verification retries and immediate payments.
     * Payment sends are routed to the immediate or scheduled repository call and mapped into a domain
     * outcome.
     */
    suspend fun removeFundingSource(
        fundingSource: FundingSource,
        replacementSource: FundingSource? = null
    ) {
        // The connectivity check runs before the API is fetched and the request is sent.
        connectivityChecker.isOnlineAsync()

        val response = paymentsApi.get().run {
            removeFundingSource(
                headers = headerProvider.getBackendApiVersionHeader(),
                body = requestMapper.getRemoveFundingSourceRequest(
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
                body = requestMapper.getRetryCustomerRequest(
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
            info = sendPaymentInfo,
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
            info = sendPaymentInfo,
            customerId = customerId,
            fundingSource = fundingSourceToUse
        )
        return domainMapper.toSendPaymentDomainOutcome(outcome)
    }

    /*
     * Handles payment-account work: cancelling scheduled payments, changing the default funding
     * source, pricing a payment, uploading verification documents and tracking identity-verification
     * state. Each network call first checks connectivity, then gets the lazily created legacy API,
     * adds the backend API version header and passes the response to checkForErrors. The cached
     * customer IDs, funding-source lists, onboarding and terms flows and verification state all live
     * on this one instance, and logout resets them together.
     */
    /**
     * Returns the cached customer ID, or loads it from the repository (-1 means none)
     */
    private suspend fun resolveCustomerIdForScheduledPayment(): Int? =
        customerId ?: dwollaCustomerIdRepository.getDwollaCustomerId().takeIf { it != -1 }
            ?.also { customerId = it }

    /**
     * The error is wrapped in an outcome and returned to the caller rather than thrown.
     */
    private fun buildNoExternalCustomerIdSendPaymentErrorOutcome(): SendPaymentDomainOutcome.OtherError =
        SendPaymentDomainOutcome.OtherError(
            IllegalStateException(
                "Unable to send payment, no externalCustomerId"
            )
        )

    private fun buildNoCustomerIdSendPaymentErrorOutcome(): SendPaymentDomainOutcome.OtherError =
        SendPaymentDomainOutcome.OtherError(
            IllegalStateException(
                "Unable to send payment, no customerId"
            )
        )

    /**
     * It asks the server to set the payment's status to Canceled. It returns nothing, so any
     * failure surfaces only through checkForErrors.
     */
    suspend fun cancelScheduledPayment(
        paymentId: Int,
    ) {
        connectivityChecker.isOnlineAsync()
        val api = paymentsApi.get()
        val headers = headerProvider.getBackendApiVersionHeader()
        val body = UpdateTransferRequestBody(
            paymentId,
            ScheduledTransactionStatus.Canceled.status,
        )

        val response = api.updateScheduledPaymentStatus(
            headers,
            body,
        )

        response.checkForErrors()
    }

    suspend fun updateDefaultFundingSource(
        fundingSource: FundingSource,
    ) {
        connectivityChecker.isOnlineAsync()
        val api = paymentsApi.get()
        val headers = headerProvider.getBackendApiVersionHeader()
        val body = requestMapper.getUpdateDefaultFundingSourceRequest(fundingSource)
        val response = api.updateDefaultFundingSource(headers, body)
        response.checkForErrors()
        // A response that passes checkForErrors but has success set to false is still treated as a
        // failure, and raises a TPApiException with code 0.
        if (!response.success) {
            throw TPApiException(
                0,
                "Unable to set this funding source to the new default"
            )
        }
    }

    suspend fun getPaymentTotal(
        amount: Float,
    ): PaymentTotalDomainOutcome {
        // The repository computes the total. The mapper turns its result into the domain outcome,
        // so callers never see the repository's type.
        val outcome = paymentsRepository.getPaymentTotal(amount)
        return domainMapper.toPaymentTotalDomainOutcome(outcome)
    }

    /**
     * documentType is sent as the DocumentType header, so it must be a type the
     * MoneyTransfer/UploadDocument endpoint accepts.
     */
    suspend fun uploadDocument(uri: Uri, documentType: String): UploadFileResponse {
        return networkService.uploadFile(
            endpoint = "MoneyTransfer/UploadDocument",
            uri = uri,
            apiVersion = ApiVersion.V2,
            documentType = documentType,
        )
    }

    /**
     * The states are ranked Unverified < Retry < Document < Pending < {Suspended, Deactivated,
     * Verified}. The state can only move to a target at the same or a higher rank. For example,
     * from Pending a target of Document keeps Pending, while a target of Verified moves to
     * Verified. From Verified, a target of Suspended is accepted because both are in the top
     * group.
     */
    private fun transitionIdentityVerificationState(targetState: VerificationStatus) {
        val fromState = _currentIdVerificationState.value // the current state
        val nextState = when (fromState) {
            VerificationStatus.Unverified -> targetState
            VerificationStatus.Retry -> if (targetState == VerificationStatus.Unverified) fromState else targetState
            VerificationStatus.Document -> if (targetState == VerificationStatus.Unverified || targetState == VerificationStatus.Retry) fromState else targetState
            VerificationStatus.Pending -> if (targetState == VerificationStatus.Unverified || targetState == VerificationStatus.Retry || targetState == VerificationStatus.Document) fromState else targetState
            VerificationStatus.Suspended,
            VerificationStatus.Deactivated,
            VerificationStatus.Verified -> if (targetState == VerificationStatus.Unverified || targetState == VerificationStatus.Retry || targetState == VerificationStatus.Document || targetState == VerificationStatus.Pending) fromState else targetState
        }

        // Nothing is logged when the target equals the current state. Otherwise nextState is
        // always either fromState or targetState, so one of the two branches is logged.
        if (targetState != fromState) {
            when (nextState) {
                fromState -> {
                    Logger.i { "AP customer verification state: cannot transition from $fromState to $targetState, maintaining $fromState" }
                }
                targetState -> {
                    Logger.i { "AP customer verification state: transitioning from $fromState to $targetState, verification state is now $targetState" }
                }
                else -> {}
            }
        }
        // The value is written even when it does not change. A StateFlow ignores a value equal to
        // its current one, so collectors are not notified twice.
        _currentIdVerificationState.update { nextState }
    }

    /**
     * This returns a snapshot of the current state. Because the flow is private, callers cannot
     * observe changes.
     */
    val identityVerificationState: VerificationStatus
        get() = _currentIdVerificationState.value

    /**
     * Checks whether the stored co-parent expiration date is in the past; true when none is stored
     */
    private suspend fun isNotificationExpired(): Boolean {
        val expirationDate = coParentExpirationNotificationRepository.getNotifyCoParentExpirationDate()
        // When no expiration date is stored, the notification counts as expired.
        return if (expirationDate != null) {
            DateTimeUtils.isZonedDateInPast(expirationDate)
        } else true
    }

    /**
     * After logout, the next call to resolveCustomerIdForScheduledPayment reloads the customer ID
     * from the repository. The verification state goes back to Unverified, so any target state is
     * accepted on the next transition.
     */
    fun logout() {
        customerId = null
        cachedFundingSources = emptyList()
        externalCustomerId = null
        onboardingInfoFlow.update { null }
        dwollaTosFlow.update { null }
        allFundingSources = emptyList()
        _currentIdVerificationState.update { VerificationStatus.Unverified }
    }

    /**
     * Fallback values used when remote config supplies none, plus shared fixed values.
     */
    companion object {
        private const val DEFAULT_BANK_ACCOUNT_LIMIT = 2L
        private const val DEFAULT_TRANSACTION_COMMENT_MIN_LENGTH = 4L
        private const val PAYMENTS_TRANSACTION_ERROR_MESSAGE = "Unable to complete payments transaction"
        private const val NO_DWOLLA_CUSTOMER_ID = -1

        /**
         * For example, requesting page 3 returns at most 20 payments; how the page number maps to
         * an offset is left to requestMapper.
         */
        private const val PAYMENT_PAGE_SIZE = 20
    }
}

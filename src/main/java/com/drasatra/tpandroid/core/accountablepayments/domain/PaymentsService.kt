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

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CoParentAccountIssueState
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDomainOutcomeMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.model.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.repository.CoParentExpirationNotificationRepository
import com.drasatra.tpandroid.core.accountablepayments.repository.DwollaCustomerIdRepository
import com.drasatra.tpandroid.core.accountablepayments.repository.PaymentsRepository
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.identity.CustomerInfo
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Scoped as a single instance, so every injection site shares the same customer id, funding-source
 * lists and flows held here.
 */
@Singleton
class PaymentsService @Inject constructor(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    private val requestMapper: PaymentsRequestMapper,
    private val domainMapper: PaymentsDomainOutcomeMapper,
    private val prefs: SharedPrefs,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val paymentsRepository: PaymentsRepository,
    private val connectivityChecker: ConnectivityChecker,
    private val dwollaCustomerIdRepository: DwollaCustomerIdRepository,
    private val coParentExpirationNotificationRepository: CoParentExpirationNotificationRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope
) {

    var customerId: Int? = null

    private var externalCustomerId: String? = null

    /**
     * Built on the first get() from the Retrofit instance that the network service supplies, so
     * constructing this service does no network setup; every API call must go through get().
     */
    private val paymentsApi = SuspendLazy { networkService.getRetrofit().await().create(LegacyPaymentsApi::class.java) }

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
     * Both lists start empty; this one is read-only and can only be swapped whole, while
     * allFundingSources below can be changed in place.
     */
    var cachedFundingSources: List<FundingSource> = emptyList()

    var allFundingSources = mutableListOf<FundingSource>()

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

    /**
     * Fallback values used when remote config supplies none, plus shared fixed values.
     */
    companion object {
        private const val DEFAULT_BANK_ACCOUNT_LIMIT = 2L
        private const val DEFAULT_TRANSACTION_COMMENT_MIN_LENGTH = 4L
        private const val PAYMENTS_TRANSACTION_ERROR_MESSAGE = "Unable to complete payments transaction"
        private const val NO_DWOLLA_CUSTOMER_ID = -1
    }
}

/*
 * Serves payment and co-parent account data to the rest of the app. Account state is fetched from
 * the repository on the IO dispatcher, mapped to a domain outcome, and used to update a shared
 * issue-state flow that starts as Unknown(null). Payment info is read through the repository,
 * while payment history and upcoming payments go to the legacy API. Payment history relies on the
 * stored customer id and funding sources, so the customer id must be non-null before history can
 * be loaded.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CoParentAccountIssueState
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CoParentAccountStateDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.PaymentInfoDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDomainOutcomeMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsResponseMapper
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.model.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.hasAccountIssue
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentType
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.repository.PaymentsRepository
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Scoped as a singleton, so the issue flow and the cached fields are shared by every caller that
 * gets this service injected.
 */
@Singleton
class PaymentsService @Inject constructor(
    private val headerProvider: TPApiHeaderProvider,
    private val requestMapper: PaymentsRequestMapper,
    private val domainMapper: PaymentsDomainOutcomeMapper,
    private val paymentsRepository: PaymentsRepository,
    private val connectivityChecker: ConnectivityChecker,
    private val ioDispatcher: CoroutineDispatcher,
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi>,
) {
    /**
     * Passed to the response mapper with each payment history result; it may still be null at that
     * point.
     */
    private var allFundingSources: List<FundingSource>? = null

    /**
     * Must hold a value before getPaymentHistoryById is called, or that method throws.
     */
    private var customerId: Int? = null

    // region Payment Flow
    private val _doesCoParentAccountHaveIssues: MutableStateFlow<CoParentAccountIssueState> =
        MutableStateFlow(CoParentAccountIssueState.Unknown(null))
    // endregion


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
            withContext(ioDispatcher) { paymentInfoOnIo(paymentType, paymentId) }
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
            backendApiVersion = headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
            queryMap = requestMapper.getPaymentActivityByIdQueryMap(paymentId = paymentItemId),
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

    companion object
}

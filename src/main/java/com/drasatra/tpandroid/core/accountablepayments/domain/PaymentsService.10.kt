/*
 * Handles payment-account work: cancelling scheduled payments, changing the default funding
 * source, pricing a payment, uploading verification documents and tracking identity-verification
 * state. Each network call first checks connectivity, then gets the lazily created legacy API,
 * adds the backend API version header and passes the response to checkForErrors. The cached
 * customer IDs, funding-source lists, onboarding and terms flows and verification state all live
 * on this one instance, and logout resets them together.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import android.net.Uri
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.accountablepayments.domain.model.PaymentTotalDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.domain.model.SendPaymentDomainOutcome
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsDomainOutcomeMapper
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.model.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import com.drasatra.tpandroid.core.accountablepayments.model.status.ScheduledTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.network.request.UpdateTransferRequestBody
import com.drasatra.tpandroid.core.accountablepayments.repository.CoParentExpirationNotificationRepository
import com.drasatra.tpandroid.core.accountablepayments.repository.DwollaCustomerIdRepository
import com.drasatra.tpandroid.core.accountablepayments.repository.PaymentsRepository
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.UploadFileResponse
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Because the class is a singleton, every caller that receives it through injection shares the
 * cached fields below.
 */
@Singleton
class PaymentsService @Inject internal constructor(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    private val requestMapper: PaymentsRequestMapper,
    private val domainMapper: PaymentsDomainOutcomeMapper,
    private val paymentsRepository: PaymentsRepository,
    private val connectivityChecker: ConnectivityChecker,
    private val dwollaCustomerIdRepository: DwollaCustomerIdRepository,
    private val coParentExpirationNotificationRepository: CoParentExpirationNotificationRepository,
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi>,
) {
    /**
     * This is filled lazily by resolveCustomerIdForScheduledPayment. Null means it has not been
     * loaded yet, or the repository had no ID.
     */
    private var customerId: Int? = null
    private var externalCustomerId: String? = null
    /**
     * Logout sets this to an empty list, not null.
     */
    private var cachedFundingSources: List<FundingSource>? = null

    /**
     * It starts as Unverified and changes only through transitionIdentityVerificationState or
     * logout.
     */
    private val _currentIdVerificationState: MutableStateFlow<VerificationStatus> =
        MutableStateFlow(VerificationStatus.Unverified)

    /**
     * It is null until a value is stored, and logout sets it back to null.
     */
    private val onboardingInfoFlow =
        MutableStateFlow<PaymentsOnboardingInfoResults?>(null)

    private val dwollaTosFlow =
        MutableStateFlow<TPTermsOfService?>(null)

    /**
     * An internal cache of all funding sources.
     * Use with caution as it could go stale.
     */
    private var allFundingSources: List<FundingSource>? = null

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
     * documentType becomes the multipart field name for the file, so it must be a name the
     * MoneyTransfer/UploadDocument endpoint accepts.
     */
    suspend fun uploadDocument(uri: Uri, documentType: String): UploadFileResponse {
        return networkService.uploadFile(
            endpoint = "MoneyTransfer/UploadDocument",
            uri = uri,
            apiVersion = ApiVersion.V2,
            fileParameterName = documentType,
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

    companion object
}

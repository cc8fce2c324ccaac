/*
 * Sends co-parent payment reminders and updates requested payments through the legacy payments
 * API, which is obtained lazily from SuspendLazy on each call. Every request carries the backend
 * API version header, and each public method calls isOnlineAsync before its requests. The reminder
 * methods first ask when the last notice went out and throw TPApiException with code 801 if it is
 * too soon. Cancel and decline share one update path that differs only in the status it sends.
 */
package com.drasatra.tpandroid.core.accountablepayments.domain

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.accountablepayments.mapper.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.model.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.network.api.LegacyPaymentsApi
import com.drasatra.tpandroid.core.accountablepayments.network.request.UpdateTransferRequestBody
import com.drasatra.tpandroid.core.accountablepayments.repository.CoParentExpirationNotificationRepository
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import javax.inject.Singleton

@Singleton
class PaymentsService(
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider,
    private val requestMapper: PaymentsRequestMapper,
    private val prefs: SharedPrefs,
    private val connectivityChecker: ConnectivityChecker,
    private val coParentExpirationNotificationRepository: CoParentExpirationNotificationRepository,
    private val paymentsApi: SuspendLazy<LegacyPaymentsApi>,
) {

    companion object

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
}

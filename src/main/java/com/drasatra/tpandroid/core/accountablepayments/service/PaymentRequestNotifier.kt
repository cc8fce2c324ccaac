/*
 * Sends a payment-request reminder for requestId when the last-sent expiry string it receives
 * allows it, as returned by ReminderLastSentMapper. An allowed reminder leads to the notify call,
 * whose response PaymentRequestResponseChecker checks; otherwise the chain fails with code 801.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.requests.PaymentsRequestMapper
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class PaymentRequestNotifier(private val service: PaymentsService, val requestId: Int) :
    Function<String, CompletableSource> {
    override fun apply(t: String): CompletableSource {
        // A blank string, as when the response had no expiry, skips the expiry check and lets the
        // reminder go out.
        if (t.isBlank() || PaymentsDateTimeUtils.hasInvitationExpired(t)) {
            val version = service.headerProvider.getBackendApiVersionHeader()
            val map = PaymentsRequestMapper.getNotifyForPaymentRequestQueryMap(requestId)
            return service.paymentsApi.notifyCoparentRequest(version, map)
                .flatMapCompletable(PaymentRequestResponseChecker)
        }
        return Completable.error(
            TPApiException(
                801,
                "Unable to send a reminder more than once every 24 hours"
            )
        )
    }
}

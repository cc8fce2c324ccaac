/*
 * Finishes the payment-request reminder call for PaymentRequestNotifier: it checks the
 * notification response for errors and then completes, discarding the returned notification data,
 * including its expiry.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsNotificationResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object PaymentRequestResponseChecker :
    Function<BaseResponse<AccountablePaymentsNotificationResponse>, CompletableSource> {
    override fun apply(t: BaseResponse<AccountablePaymentsNotificationResponse>): CompletableSource {
        t.checkForErrors()
        return Completable.complete()
    }
}

/*
 * Turns a coparent-notification response into a Completable. It checks the response for errors,
 * stores the notification's expiry string in the payments preferences and completes;
 * CoparentNotVerifiedNotifier chains it after the notify call.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsNotificationResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class CoparentNotVerifiedExpirationSaver(private val service: PaymentsService) :
    Function<BaseResponse<AccountablePaymentsNotificationResponse>, CompletableSource> {
    override fun apply(t: BaseResponse<AccountablePaymentsNotificationResponse>): CompletableSource {
        t.checkForErrors()

        // The error check runs first, so the date is saved only after that check returns; a
        // missing value or expiry is stored as an empty string.
        service.prefs.setNotifyCoparentExpirationDate(t.value?.expiresWhen ?: "")

        return Completable.complete()
    }
}

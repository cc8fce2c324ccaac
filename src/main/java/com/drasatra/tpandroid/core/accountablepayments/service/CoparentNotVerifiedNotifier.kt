/*
 * Decides whether a new "coparent not verified" notification may be sent, based on the existing
 * notification that the incoming response describes. If there is none, or this user sent it and it
 * has expired, it calls the notify endpoint with the backend version header and hands the result
 * to CoparentNotVerifiedExpirationSaver.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.CoparentNotificationResponse
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class CoparentNotVerifiedNotifier(private val service: PaymentsService) :
    Function<BaseResponse<CoparentNotificationResponse>, CompletableSource> {
    override fun apply(response: BaseResponse<CoparentNotificationResponse>): CompletableSource {
        // An existing notification only allows a new one when this user sent it and it has expired
        if (response.value != null
            && !(service.prefs.getAccountInfo()?.userId == response.value?.initiatedByUserId
                    && PaymentsDateTimeUtils.hasInvitationExpired(response.value?.expiredWhen))
        ) {
            // Any other existing notification, such as one the coparent sent or one not yet
            // expired, ends the chain here with code 801 and no network call.
            return Completable.error(TPApiException(801, "Payment reminder not yet expired"))
        }
        val version = service.headerProvider.getBackendApiVersionHeader()
        return service.paymentsApi.notifyCoparentNotVerified(version)
            .flatMapCompletable(CoparentNotVerifiedExpirationSaver(service))
    }
}

/*
 * Reads the expiry string from a payment-reminder notification response after checking it for
 * errors. A missing value or expiry becomes an empty string, which PaymentRequestNotifier treats
 * as free to send.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsNotificationResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

internal object ReminderLastSentMapper :
    Function<BaseResponse<AccountablePaymentsNotificationResponse>, String> {
    override fun apply(t: BaseResponse<AccountablePaymentsNotificationResponse>): String {
        t.checkForErrors()
        return t.value?.expiresWhen ?: ""
    }
}

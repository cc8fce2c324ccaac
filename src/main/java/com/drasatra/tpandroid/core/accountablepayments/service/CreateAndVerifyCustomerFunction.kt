/*
 * Maps the create-and-verify-customer response to a Completable that succeeds purely on whether a
 * payload is present.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.AccountablePaymentsResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CreateAndVerifyCustomerFunction : Function<BaseResponse<AccountablePaymentsResponse>, CompletableSource> {
    @Throws(Throwable::class)
    override fun apply(response: BaseResponse<AccountablePaymentsResponse>): CompletableSource {
        // Only value is tested, so a response carrying both a value and error fields still
        // completes; with no value the error uses code 0 and the server's errorMessage, and
        // checkForErrors is never called here.
        return if (response.value != null) {
            Completable.complete()
        } else Completable.error(TPApiException(0, response.errorMessage))
    }
}

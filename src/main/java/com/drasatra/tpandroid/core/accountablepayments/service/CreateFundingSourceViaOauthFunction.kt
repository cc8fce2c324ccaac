/*
 * Converts the Plaid-based funding source creation response into a Completable, giving one server
 * error code its own exception code before the general error check runs.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.CreateFundingSourceUsingPlaidResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CreateFundingSourceViaOauthFunction : Function<BaseResponse<CreateFundingSourceUsingPlaidResponse>, CompletableSource> {
    @Throws(Throwable::class)
    override fun apply(response: BaseResponse<CreateFundingSourceUsingPlaidResponse>): CompletableSource {
        // This test must precede checkForErrors: errorCode 2 is rethrown as TPApiException with
        // code 800 and the server message, so callers can tell it apart, while any other error
        // falls through to checkForErrors.
        if (response.errorCode == 2) {
            throw TPApiException(800, response.errorMessage)
        }
        response.checkForErrors()
        return Completable.complete()
    }
}

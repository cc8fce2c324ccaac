/*
 * Turns the cancel-scheduled-payment response into a Completable: checkForErrors runs first and
 * any exception it throws becomes the stream's error, otherwise the stream completes and the Int
 * payload is ignored.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CancelScheduledPaymentFunction : Function<BaseResponse<Int>, CompletableSource> {
    @Throws(Throwable::class)
    override fun apply(response: BaseResponse<Int>): CompletableSource {
        response.checkForErrors()
        return Completable.complete()
    }
}

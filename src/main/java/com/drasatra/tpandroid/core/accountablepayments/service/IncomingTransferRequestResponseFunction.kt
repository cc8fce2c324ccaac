/*
 * Converts the incoming transfer request response into a Completable: checkForErrors throws for
 * server errors, which become the stream's error, and otherwise the Int payload is discarded.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object IncomingTransferRequestResponseFunction : Function<BaseResponse<Int>, CompletableSource> {
    @Throws(Throwable::class)
    override fun apply(response: BaseResponse<Int>): CompletableSource {
        response.checkForErrors()
        return Completable.complete()
    }
}

/*
 * Adapts the raw Retrofit response of the micro-deposit funding source call into a Completable by
 * deferring entirely to PaymentsService.isSuccessful, so success rules live there.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal class CreateFundingSourceViaMicrodepositsFunction(private val service: PaymentsService) : Function<Response<ResponseBody>, CompletableSource> {
    @Throws(Throwable::class)
    override fun apply(it: Response<ResponseBody>): CompletableSource {
        return service.isSuccessful(it)
    }
}

/*
 * Turns the raw HTTP response of a negative-balance payment into a Completable, leaving the
 * success check to the service's networkService.isSuccessful.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class PayNegativeBalanceResponseMapper(private val service: PaymentsService) :
    Function<Response<ResponseBody>, CompletableSource> {
    override fun apply(t: Response<ResponseBody>): CompletableSource {
        return service.networkService.isSuccessful(t)
    }
}

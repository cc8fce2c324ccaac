/*
 * Maps the raw HTTP response of a funding-source relink to a Completable, using the service's own
 * isSuccessful rather than networkService's as PayNegativeBalanceResponseMapper does.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class RelinkFundingSourceMapper(private val service: PaymentsService) :
    Function<Response<ResponseBody>, CompletableSource> {
    override fun apply(t: Response<ResponseBody>): CompletableSource {
        return service.isSuccessful(t)
    }
}

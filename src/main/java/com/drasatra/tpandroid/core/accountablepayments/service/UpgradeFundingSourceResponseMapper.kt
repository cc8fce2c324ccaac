/*
 * Maps a raw Retrofit response to a `Completable` for a funding-source upgrade call. The response
 * goes straight to the injected `PaymentsService`'s `isSuccessful` check.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal class UpgradeFundingSourceResponseMapper(
	private val service: PaymentsService,
) : Function<Response<ResponseBody>, CompletableSource> {
	override fun apply(it: Response<ResponseBody>) = service.isSuccessful(it)
}

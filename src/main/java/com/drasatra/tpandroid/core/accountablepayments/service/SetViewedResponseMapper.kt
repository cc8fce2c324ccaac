/*
 * Maps a raw Retrofit response to a `Completable` for a set-viewed call.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal class SetViewedResponseMapper(
	private val service: PaymentsService,
) : Function<Response<ResponseBody>, CompletableSource> {
	override fun apply(it: Response<ResponseBody>): CompletableSource {
		// Goes through the service's `networkService` rather than `service.isSuccessful`, unlike
		// the sibling mappers.
		return service.networkService.isSuccessful(it)
	}
}

/*
 * Turns an integer `BaseResponse` into a `Completable`. The integer payload is ignored; only its
 * error state matters.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object ScheduledTransferResponseHandler: Function<BaseResponse<Int>, CompletableSource> {
	override fun apply(response: BaseResponse<Int>): CompletableSource {
		// An exception thrown from `apply` is delivered by RxJava as an error signal, so
		// completion is returned only when this check passes.
		response.checkForErrors()
		return Completable.complete()
	}
}

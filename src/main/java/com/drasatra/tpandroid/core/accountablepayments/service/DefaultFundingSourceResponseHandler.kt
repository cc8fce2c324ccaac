/*
 * Adapts a `BaseResponse<Boolean>` into a `CompletableSource` for RxJava chains. It hands the
 * whole response to `PaymentsResponseMapper.updateDefaultFundingSource`, which decides completion
 * or error.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object DefaultFundingSourceResponseHandler: Function<BaseResponse<Boolean>, CompletableSource> {
	override fun apply(it: BaseResponse<Boolean>): CompletableSource {
		return PaymentsResponseMapper.updateDefaultFundingSource(it)
	}
}

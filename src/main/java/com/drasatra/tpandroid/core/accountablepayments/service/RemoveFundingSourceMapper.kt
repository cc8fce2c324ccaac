/*
 * Turns the Boolean response of a funding-source removal into a Completable;
 * PaymentsResponseMapper.removeFundingSource holds all the logic that reads the response.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object RemoveFundingSourceMapper :
    Function<BaseResponse<Boolean>, CompletableSource> {
    override fun apply(response: BaseResponse<Boolean>): CompletableSource {
        return PaymentsResponseMapper.removeFundingSource(response)
    }
}

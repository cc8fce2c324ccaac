/*
 * Hands the co-parent account state response straight to
 * PaymentsResponseMapper.getCoparentAccountState; error handling and null payloads are decided
 * there, and anything it throws becomes the stream's error instead of being caught here.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.service.response.GetCoparentAccountStateResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

internal object GetCoparentAccountStateFunction : Function<BaseResponse<GetCoparentAccountStateResponse>, CoParentAccountState> {
    @Throws(Throwable::class)
    override fun apply(it: BaseResponse<GetCoparentAccountStateResponse>): CoParentAccountState {
        return PaymentsResponseMapper.getCoparentAccountState(it)
    }
}

/*
 * Extracts the link token string for the general link flow through
 * PaymentsResponseMapper.getLinkToken; only the mapper's checks apply, nothing is validated here.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.GetLinkTokenResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Holds no state, so one instance serves every subscription.
 */
internal object GetLinkTokenFunction : Function<BaseResponse<GetLinkTokenResponse>, String> {
    @Throws(Throwable::class)
    override fun apply(it: BaseResponse<GetLinkTokenResponse>): String {
        // Same mapping as the express-pay and micro-deposit variants.
        return PaymentsResponseMapper.getLinkToken(it)
    }
}

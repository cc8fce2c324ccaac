/*
 * Extracts the link token string for the micro-deposit verification flow by delegating to
 * PaymentsResponseMapper.getLinkToken, so any error the mapper raises fails the stream.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.GetLinkTokenResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Holds no state, so one instance serves every subscription.
 */
internal object GetLinkTokenForVerifyMicroDepositsFunction : Function<BaseResponse<GetLinkTokenResponse>, String> {
    @Throws(Throwable::class)
    override fun apply(it: BaseResponse<GetLinkTokenResponse>): String {
        // Uses the same getLinkToken mapping as the other link token functions.
        return PaymentsResponseMapper.getLinkToken(it)
    }
}

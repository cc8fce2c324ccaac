/*
 * Extracts the link token string for the express-pay flow via PaymentsResponseMapper.getLinkToken;
 * the mapper decides how a failed or empty response is reported, and its exceptions fail the
 * stream.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.service.response.GetLinkTokenResponse
import com.drasatra.tpandroid.core.accountablepayments.service.response.PaymentsResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import io.reactivex.rxjava3.functions.Function

internal object GetLinkTokenForExpressPayFunction : Function<BaseResponse<GetLinkTokenResponse>, String> {
    @Throws(Throwable::class)
    override fun apply(it: BaseResponse<GetLinkTokenResponse>): String {
        return PaymentsResponseMapper.getLinkToken(it)
    }
}

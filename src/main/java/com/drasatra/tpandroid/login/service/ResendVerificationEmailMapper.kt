/*
 * Plugs LoginResponseMapper.resendVerificationEmail into an RxJava chain, turning the resend
 * response into the Boolean that mapper returns.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.login.service.response.ResendVerifyCodeResponse
import io.reactivex.rxjava3.functions.Function

object ResendVerificationEmailMapper :
    Function<BaseResponse<ResendVerifyCodeResponse>, Boolean> {

    override fun apply(response: BaseResponse<ResendVerifyCodeResponse>): Boolean {
        return LoginResponseMapper.resendVerificationEmail(response)
    }
}

package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.login.service.response.CreatePendingSignupResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Returns the signup guid LoginResponseMapper extracts; it is empty when the response has none.
 */
object SendEmailVerificationMapper :
    Function<BaseResponse<CreatePendingSignupResponse>, String> {

    override fun apply(response: BaseResponse<CreatePendingSignupResponse>): String {
        return LoginResponseMapper.sendEmailVerification(response)
    }
}

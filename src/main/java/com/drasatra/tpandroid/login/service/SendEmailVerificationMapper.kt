package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.login.service.response.CreatePendingSignupResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Returns the string LoginResponseMapper extracts, or null. Callers must handle the null case.
 */
object SendEmailVerificationMapper :
    Function<BaseResponse<CreatePendingSignupResponse>, String?> {

    override fun apply(response: BaseResponse<CreatePendingSignupResponse>): String? {
        return LoginResponseMapper.sendEmailVerification(response)
    }
}

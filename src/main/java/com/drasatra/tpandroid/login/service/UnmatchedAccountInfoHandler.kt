/*
 * Maps an unmatched account info response to UnmatchedInfo, caching the result on the login
 * service as well as returning it.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import com.drasatra.tpandroid.login.service.response.UnmatchedAccountInfoResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Converts the response body to unmatched info and stores the value in [LoginService.unmatchedInfo].
 */
class UnmatchedAccountInfoHandler(
    private val loginService: LoginService
) : Function<BaseResponse<UnmatchedAccountInfoResponse>, UnmatchedInfo> {

    override fun apply(t: BaseResponse<UnmatchedAccountInfoResponse>): UnmatchedInfo {
        loginService.unmatchedInfo = LoginResponseMapper.getUnmatchedInfo(t)
        // Reads back the field just assigned; the non-null assertion throws if the mapper produced
        // null.
        return loginService.unmatchedInfo!!
    }
}

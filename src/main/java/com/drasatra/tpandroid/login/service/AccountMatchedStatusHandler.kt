package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.login.service.response.AccountMatchStatusResponse
import io.reactivex.rxjava3.functions.Function

class AccountMatchedStatusHandler(private val loginService: LoginService) :
    Function<BaseResponse<AccountMatchStatusResponse>, Boolean> {
    /**
     * Calculates current account matched status, and saves response to shared preferences, logging errors if present.
     */
    override fun apply(t: BaseResponse<AccountMatchStatusResponse>): Boolean {
        // A failed response or a null value counts as unmatched, e.g. success=true with value=null
        // gives false.
        val isAccountMatched = t.success && t.value?.isAccountMatched == true

        // Stored even when false, replacing any earlier matched flag.
        loginService.sharedPrefs.setMatched(isAccountMatched)
        loginService.logMatchStatusErrorIfPresent(t)

        return isAccountMatched
    }
}

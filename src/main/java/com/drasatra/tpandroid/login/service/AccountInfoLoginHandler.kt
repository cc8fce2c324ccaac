/*
 * Records the trace user from an account info response, then picks the next login step by login
 * type and hands the response and the logged-in flag to that step's handler.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.models.LoginType
import com.drasatra.tpandroid.login.service.response.AccountInfoResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Sets the trace user and handles logging in.
 */
class AccountInfoLoginHandler(private val loginService: LoginService,
                              private val loggedIn: Boolean)
    : Function<AccountInfoResponse, SingleSource<Boolean>> {

    override fun apply(t: AccountInfoResponse): SingleSource<Boolean> {
        loginService.setTraceUser(t.traceUser)

        // Unmatched logins need unmatched account info to get the coparent name; every other type
        // fetches the coparent name directly.
        return if (loginService.loginType == LoginType.Unmatched) {
            loginService.getUnmatchedAccountInfo().flatMap(UnmatchedInfoLoginHandler(loginService, t, loggedIn))

        } else {
            loginService.getCoparentName().flatMap(CoparentNameLoginHandler(t, loginService, loggedIn))
        }
    }
}

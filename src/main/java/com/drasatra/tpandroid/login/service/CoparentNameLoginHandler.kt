package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.response.AccountInfoResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Helper class for handling processing of a coparent name and performing a login.
 *
 * @param response the original account info response containing saved data
 * @param loginService the login service
 */
class CoparentNameLoginHandler(
    private val response: AccountInfoResponse,
    private val loginService: LoginService,
    private val loggedIn: Boolean
) : Function<String, SingleSource<Boolean>> {

    /**
     * t is the coparent name, used to build the account info saved below.
     */
    override fun apply(t: String): SingleSource<Boolean> {
        val accountInfo = LoginResponseMapper.getAccountInfo(response, t)

        loginService.sharedPrefs.setAccountInfo(accountInfo)
        loginService.appSharedPrefs.lastLoggedInEmailAddress = accountInfo.email
        // Passes true, unlike the unmatched path, which passes false.
        loginService.trackingService.identifyUser(true)

        // Prefs are already saved if the subscription request later fails.
        return loginService.getSubscriptionInfo().map(LoggedInAfterCoparentSubscription(loggedIn))
    }
}

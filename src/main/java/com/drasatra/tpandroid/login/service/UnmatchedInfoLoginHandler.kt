package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import com.drasatra.tpandroid.login.service.response.AccountInfoResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Helper class for handling processing of unmatched info and performing a login.
 *
 * @param loginService the login service
 * @param response the original account info response containing saved data
 */
class UnmatchedInfoLoginHandler(
    private val loginService: LoginService,
    private val response: AccountInfoResponse,
    private val loggedIn: Boolean
) : Function<UnmatchedInfo, SingleSource<Boolean>> {

    override fun apply(unmatchedInfo: UnmatchedInfo): SingleSource<Boolean> {
        loginService.unmatchedInfo = unmatchedInfo

        // A missing coparent first name is passed on as an empty string, not null.
        val accountInfo =
            LoginResponseMapper.getAccountInfo(response, unmatchedInfo.coparentFirstName.orEmpty())

        loginService.sharedPrefs.childFirstName = unmatchedInfo.childFirstName
        loginService.sharedPrefs.setAccountInfo(accountInfo)
        loginService.appSharedPrefs.lastLoggedInEmailAddress = accountInfo.email
        // Called with false here, whereas CoparentNameLoginHandler passes true.
        loginService.trackingService.identifyUser(false)

        // Prefs are written before subscription info is requested, so they stay set even if that
        // request fails.
        return loginService.getSubscriptionInfo().map(LoggedInAfterUnmatchedSubscription(loggedIn))
    }
}

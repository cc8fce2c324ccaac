/*
 * Builds account info from the response and the coparent first name, with null becoming an empty
 * string. It saves that info to shared prefs, records its email as the last logged-in address,
 * then completes.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.response.AccountInfoResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class StoreAccountInfoMapper(
    private val coparentFirstName: String?,
    private val service: LoginService
) : Function<AccountInfoResponse, CompletableSource> {

    override fun apply(it: AccountInfoResponse): CompletableSource {
        val info = LoginResponseMapper.getAccountInfo(
            it,
            coparentFirstName.orEmpty()
        )
        service.sharedPrefs.setAccountInfo(info)
        service.appSharedPrefs.lastLoggedInEmailAddress = info.email

        return Completable.complete()
    }
}

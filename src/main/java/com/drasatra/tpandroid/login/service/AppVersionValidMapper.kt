/*
 * Wraps LoginResponseMapper.isValidAppVersion as an RxJava Function, so a stream of app-version
 * responses maps to a validity flag.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.response.ValidAppResponse
import io.reactivex.rxjava3.functions.Function

object AppVersionValidMapper : Function<ValidAppResponse, Boolean> {

    override fun apply(it: ValidAppResponse): Boolean {
        return LoginResponseMapper.isValidAppVersion(it)
    }
}

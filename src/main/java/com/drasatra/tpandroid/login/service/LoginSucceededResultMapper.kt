/*
 * Maps a login type to a LoginSucceeded account creation result, so a stream that emits the login
 * type can end in an AccountCreationResult.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.models.AccountCreationResult
import com.drasatra.tpandroid.login.service.models.LoginType
import io.reactivex.rxjava3.functions.Function

/**
 * Object emits AccountCreationResult.LoginSucceeded from [LoginType]
 */
object LoginSucceededResultMapper: Function<LoginType, AccountCreationResult> {
    override fun apply(t: LoginType): AccountCreationResult {
        return AccountCreationResult.LoginSucceeded(t)
    }
}

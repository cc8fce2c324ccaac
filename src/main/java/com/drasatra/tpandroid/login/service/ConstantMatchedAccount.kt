package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.response.AccountInfoResponse
import io.reactivex.rxjava3.functions.Function

/** Ignores the account response and passes the given match state on. */
class ConstantMatchedAccount(
    private val matched: Boolean
) : Function<AccountInfoResponse, Boolean> {

    /**
     * The response only signals that the call finished. None of its fields affect the result.
     */
    override fun apply(it: AccountInfoResponse): Boolean {
        return matched
    }
}

/*
 * Fetches subscription info only for matched accounts, and in both cases emits the matched flag it
 * received.
 */
package com.drasatra.tpandroid.login.service

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Fetch subscription with single when matched.
 */
class MatchedAccountSubscriptionLookup(val loginService: LoginService) :
    Function<Boolean, SingleSource<Boolean>> {
    override fun apply(isAccountMatched: Boolean): SingleSource<Boolean> {
        return if (isAccountMatched) {
            loginService.getSubscriptionInfo().map(MatchedAfterSubscription(isAccountMatched))
        } else {
            // Unmatched accounts skip the subscription request and emit false at once.
            Single.just(isAccountMatched)
        }
    }
}

/*
 * Ignores its incoming Boolean and zips the account and subscription singles with
 * MatchStatusCombiner(matched). The result emits only after both sources succeed, and an error
 * from either source fails it.
 */
package com.drasatra.tpandroid.login.service

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class HandleMatchStatusFlatMap(
    private val accountSource: Single<Boolean>,
    private val subscriptionSource: Single<Boolean>,
    private val matched: Boolean
) : Function<Boolean, SingleSource<out Boolean>> {

    override fun apply(it: Boolean): SingleSource<out Boolean> {
        return Single.zip(accountSource, subscriptionSource, MatchStatusCombiner(matched))
    }
}

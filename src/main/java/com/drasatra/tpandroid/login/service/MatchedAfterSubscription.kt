/*
 * Discards the subscription info and emits the matched flag given at construction, so a
 * subscription fetch keeps that flag in the stream.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Return value of matched, after successful action.
 */
class MatchedAfterSubscription(
    private var isAccountMatched: Boolean
) : Function<SubscriptionInfo, Boolean> {

    override fun apply(t: SubscriptionInfo): Boolean = isAccountMatched
}

package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Return value of logged in, after successful action.
 */
class LoggedInAfterCoparentSubscription(
    private var loggedIn: Boolean
) : Function<SubscriptionInfo, Boolean> {

    /**
     * Subscription info is ignored; the stored flag is emitted only once it arrives.
     */
    override fun apply(t: SubscriptionInfo): Boolean = loggedIn
}

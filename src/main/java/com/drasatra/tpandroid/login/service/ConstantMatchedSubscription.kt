package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.settings.service.response.GetUserSubscriptionResponse
import io.reactivex.rxjava3.functions.Function

/** Ignores the subscription response and passes the given match state on. */
class ConstantMatchedSubscription(
    private val matched: Boolean
) : Function<BaseResponse<GetUserSubscriptionResponse>, Boolean> {

    /**
     * Rx map never calls this for an errored upstream, so reaching here means the call succeeded
     * and matched is passed on unchanged.
     */
    override fun apply(it: BaseResponse<GetUserSubscriptionResponse>): Boolean {
        return matched
    }
}

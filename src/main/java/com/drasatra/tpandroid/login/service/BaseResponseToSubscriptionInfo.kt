/*
 * Adapts SettingsResponseMapper.getSubscriptionInfo into an RxJava Function, so a subscription
 * response can be converted with map inside a stream.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.settings.service.response.GetUserSubscriptionResponse
import com.drasatra.tpandroid.settings.service.response.SettingsResponseMapper
import io.reactivex.rxjava3.functions.Function

/**
 * Holds no state, so the single object instance can be shared by every stream that uses it.
 */
object BaseResponseToSubscriptionInfo :
    Function<BaseResponse<GetUserSubscriptionResponse>, SubscriptionInfo> {

    override fun apply(t: BaseResponse<GetUserSubscriptionResponse>): SubscriptionInfo {
        return SettingsResponseMapper.getSubscriptionInfo(t)
    }
}

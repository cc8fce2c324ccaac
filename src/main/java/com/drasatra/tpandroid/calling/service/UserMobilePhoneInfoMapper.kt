/*
 * Converts a user mobile phone reply into MobilePhoneInfo through CallingResponseMapper.
 * StartCallSettingsZipper takes a value of this type as its phone info.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.MobilePhoneInfo
import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.calling.service.response.UserMobilePhoneInfoResponse

import io.reactivex.rxjava3.functions.Function

object UserMobilePhoneInfoMapper : Function<UserMobilePhoneInfoResponse, MobilePhoneInfo> {
    override fun apply(it: UserMobilePhoneInfoResponse): MobilePhoneInfo {
        return CallingResponseMapper.getUserMobilePhoneInfo(it)
    }
}

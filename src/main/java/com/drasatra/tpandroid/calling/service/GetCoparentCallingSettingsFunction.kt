/*
 * Converts the co-parent calling settings response into a CallSettings value through
 * CallingResponseMapper. The object holds no state, so one instance serves every subscription.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CallingResponseMapper
import com.drasatra.tpandroid.settings.models.CallSettings
import com.drasatra.tpandroid.settings.service.response.GetCoparentCallingSettingsResponse

import io.reactivex.rxjava3.functions.Function

object GetCoparentCallingSettingsFunction: Function<GetCoparentCallingSettingsResponse, CallSettings> {
    override fun apply(response: GetCoparentCallingSettingsResponse): CallSettings {
        return CallingResponseMapper.getCoparentCallSettings(response)
    }
}

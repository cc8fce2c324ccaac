/*
 * Builds one CallSettings value from two sources: the phone-call flag known before the request,
 * and the video-call setting read from the allows-video-calls response.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.settings.models.CallSettings
import com.drasatra.tpandroid.settings.service.response.AllowsVideoCallsResponse
import com.drasatra.tpandroid.settings.service.response.SettingsResponseMapper

import io.reactivex.rxjava3.functions.Function

internal class CallSettingsMapper(private val allowPhoneCalls: Boolean) :
    Function<AllowsVideoCallsResponse, CallSettings> {
    /**
     * Only the video part comes from the response; the phone flag is fixed when the mapper is
     * created.
     */
    override fun apply(videoCallResponse: AllowsVideoCallsResponse): CallSettings =
        CallSettings(allowPhoneCalls, SettingsResponseMapper.getVideoCallSetting(videoCallResponse))
}

/*
 * Given whether phone calls are allowed, fetches the video-call permission from the calling API
 * with the backend version header. It then merges both into CallSettings through
 * CallSettingsMapper.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.settings.models.CallSettings

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class GetCallSettingsFunction(private val callingService: CallingService) :
    Function<Boolean, SingleSource<out CallSettings>> {
    override fun apply(allowPhoneCalls: Boolean): SingleSource<out CallSettings> {
        return with(callingService) {
            callingApi.allowsVideoCalls(headerProvider.getBackendApiVersionHeader())
                .map(CallSettingsMapper(allowPhoneCalls))
        }
    }
}

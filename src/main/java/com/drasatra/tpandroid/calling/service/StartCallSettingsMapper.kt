/*
 * Fetches the four pieces needed to start a call through the service and combines them with
 * StartCallSettingsZipper.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.StartCallSettings

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class StartCallSettingsMapper(private val service: CallingService) :
    Function<Boolean, SingleSource<out StartCallSettings>> {

    override fun apply(value: Boolean): SingleSource<out StartCallSettings> {
        // Single.zip subscribes to all four requests and emits only when every one succeeds. An
        // error from any one of them fails the whole result.
        return Single.zip(
            service.getCoparentCallingSettings(),
            service.getCallSettings(),
            service.getUserMobilePhoneInfo(),
            service.getCallingBalance(),
            StartCallSettingsZipper
        )
    }
}

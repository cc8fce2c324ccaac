/*
 * Combines the four results fetched by StartCallSettingsMapper into one StartCallSettings value.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.models.MobilePhoneInfo
import com.drasatra.tpandroid.calling.models.StartCallSettings
import com.drasatra.tpandroid.settings.models.CallSettings

import io.reactivex.rxjava3.functions.Function4

object StartCallSettingsZipper : Function4<
    CallSettings,
    CallSettings,
    MobilePhoneInfo,
    Int,
    StartCallSettings
> {

    // Both settings arguments share a type, so the order of sources in the zip call decides which
    // one is the coparent's and which is the user's. Swapping them still compiles but swaps the
    // roles.
    override fun apply(
        coparentSettings: CallSettings,
        userSettings: CallSettings,
        phoneInfo: MobilePhoneInfo,
        balance: Int
    ): StartCallSettings {
        return StartCallSettings(coparentSettings, userSettings, phoneInfo, balance)
    }
}

/*
 * Bundles the coparent's and user's call settings with phone info and calling balance in one
 * value.
 */
package com.drasatra.tpandroid.calling.models

import com.drasatra.tpandroid.settings.models.CallSettings

data class StartCallSettings(
    val coparentCallSettings: CallSettings,
    val userCallSettings: CallSettings,
    val mobilePhoneInfo: MobilePhoneInfo,
    val callingBalance: Int
)

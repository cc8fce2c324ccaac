package com.drasatra.tpandroid.utilities.remoteconfig

/**
 * key is the Remote Config parameter name and may differ from the constant name.
 */
enum class RemoteVariableHandle(
    val key: String,
) {
    ShowAppSettings(key = "showAppSettings"),
    DeeplinkToConversation(key = "deeplinkToConversation"),
    BiometricsRequired(key = "biometricsRequired"),
    Android_records_enablePartialMessageRecords("android_records_enablePartialMessageRecords"),
    CrashlyticsReportsThrottlingConfig("crashlyticsReportsThrottlingConfig"),
}

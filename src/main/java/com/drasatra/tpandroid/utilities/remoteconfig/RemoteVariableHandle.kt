/*
 * Lists each Remote Config parameter the app reads, pairing a Kotlin constant with the exact
 * string key. The constant names mix naming styles, so a key can't be derived from a name and must
 * be written out in full.
 */
package com.drasatra.tpandroid.utilities.remoteconfig

/**
 * Renaming a constant leaves its key string as it is, but editing a key changes which parameter
 * that constant names.
 */
enum class RemoteVariableHandle(
    val key: String,
) {
    /**
     * Passing key by name or by position has the same effect: both set key.
     */
    ShowAppSettings(key = "showAppSettings"),
    DeeplinkToConversation(key = "deeplinkToConversation"),
    BiometricsRequired(key = "biometricsRequired"),
    Android_records_enablePartialMessageRecords("android_records_enablePartialMessageRecords"),
    CrashlyticsReportsThrottlingConfig("crashlyticsReportsThrottlingConfig"),
    /**
     * Nothing here stops two constants from sharing a key string, so check a new key against the
     * existing ones before adding it.
     */
    ANDROID_AP_BANK_ACCOUNT_MAX_COUNT("android_ap_bank_account_max_count"),
    ANDROID_AP_COMMENT_MIN_LENGTH("android_ap_comment_min_length"),
    ANDROID_AP_ENFORCE_BANK_ACCOUNT_LIMIT("android_ap_enforce_bank_account_limit"),
    ANDROID_AP_HANDLE_DAILY_SEND_LIMIT_EXCEEDED_UX("android_ap_handle_daily_send_limit_exceeded_ux"),
    ANDROID_AP_REQUIRE_TRANSACTION_COMMENTS("android_ap_require_transaction_comments"),
    ANDROID_BILLING_IS_PRICE_CHANGE_NOTICE_ON("android_billing_is_price_change_notice_on"),
    ANDROID_CALENDAR_CONNECT("android_calendar_connect"),
    ANDROID_CALENDAR_TPAPI_CANCELOCCURENCE("android_calendar_tpapi_canceloccurence"),
    ANDROID_CALENDAR_TPAPI_CREATEEVENT("android_calendar_tpapi_createevent"),
    ANDROID_CALENDAR_TPAPI_DELETEEVENT("android_calendar_tpapi_deleteevent"),
    ANDROID_CALENDAR_TPAPI_EDITEVENT("android_calendar_tpapi_editevent"),
    ANDROID_CALENDAR_TPAPI_EDITOCCURENCE("android_calendar_tpapi_editoccurence"),
    ANDROID_CALENDAR_TPAPI_EDITSERIES("android_calendar_tpapi_editseries"),
    ANDROID_CALENDAR_TPAPI_GETDELETEDEVENTS("android_calendar_tpapi_getdeletedevents"),
    ANDROID_CALENDAR_TPAPI_GETEVENT("android_calendar_tpapi_getevent"),
    ANDROID_CALENDAR_TPAPI_GETEVENTSFORRANGE("android_calendar_tpapi_geteventsforrange"),
    ANDROID_CALENDAR_TPAPI_GETUNSEENEVENTS("android_calendar_tpapi_getunseenevents"),
    ANDROID_CALENDAR_TPAPI_SETEVENTCOLOR("android_calendar_tpapi_seteventcolor"),
    ANDROID_CALLING_EMERGENCY_MINUTES_PACKAGE40_PRODUCT_I_D("android_calling_emergency_minutes_package40_product_i_d"),
    ANDROID_MESSAGING_HAS_SUGGESTED_PAYMENT_REQUEST_ENABLED("android_messaging_has_suggested_payment_request_enabled"),
    ANDROID_PLAN_FREE_OPTION_ENABLED("android_plan_free_option_enabled"),
    ANDROID_RECORDS_RESTRICTED_USER_ACCESS_ENABLED("android_records_restricted_user_access_enabled"),
    MESSAGING_WRITING_ASSIST_DRAFT_MIN_WORDS_COUNT("messaging_writing_assist_draft_min_words_count"),
    PERFORMANCE_TRACING_CONFIG("performance_tracing_config"),
}

/*
 * Holds relative endpoint paths for settings-related server calls, along with the query-parameter
 * names they take. Paths are built by string templates from private controller prefixes, so each
 * public constant reads "Controller/Action". All values are const val. That makes them
 * compile-time constants, which Retrofit annotations such as @GET and @POST require.
 */
package com.drasatra.tpandroid.settings.network.api

class SettingsApiConstants {
    companion object {
        /**
         * Prefixes stay private, so only full paths are exposed; for example, ALLOWS_VIDEO_CALLS
         * becomes "Calling/GetAllowsVideoCalls".
         */
        private const val CALLING = "Calling"

        /**
         * CHANGE_EMAIL has no controller prefix. CHANGE_PASSWORD spells its controller inline
         * rather than through a prefix constant.
         */
        const val CHANGE_EMAIL = "ChangeEmail"
        const val CHANGE_PASSWORD = "ChangePassword/ChangePassword"

        const val ALLOWS_VIDEO_CALLS = "$CALLING/GetAllowsVideoCalls"
        const val GET_COPARENT_CALLING_SETTINGS = "$CALLING/GetCoparentCallingSettings"
        const val SEND_COPARENT_REMINDER = "$CALLING/SendCoparentReminder"
        const val SET_ALLOWS_VIDEO_CALLS = "$CALLING/SetAllowsVideoCalls"

        private const val MY_ACCOUNT = "MyAccount"

        const val GET_COMPLETE_CALLING_BALANCE = "$MY_ACCOUNT/GetCompleteCallingBalance"
        const val GET_CONSENTS_URL = "$MY_ACCOUNT/GetConsentsUrl"
        const val GET_FULL_USER_INFO = "$MY_ACCOUNT/GetFullUserInfo"
        const val GET_SHOW_SENTIMENT_SETTING = "$MY_ACCOUNT/GetShowSentimentSetting"
        const val SET_REAL_NAME = "$MY_ACCOUNT/SetRealName"
        const val REMOVE_MOBILE_PHONE_INFO = "$MY_ACCOUNT/RemoveMobilePhoneInfo"
        const val SEND_VERIFICATION_CODE = "$MY_ACCOUNT/SendVerificationCode"
        const val CONFIRM_VERIFICATION_CODE = "$MY_ACCOUNT/ConfirmVerificationCode"
        const val ENABLE_MFA_SMS = "$MY_ACCOUNT/EnableMfaSms"
        const val DISABLE_MFA_SMS = "$MY_ACCOUNT/DisableMfaSms"
        const val CONFIRM_ENABLE_MFA_SMS = "$MY_ACCOUNT/ConfirmEnableMfaSms"
        /**
         * Phone-call permission lives under MyAccount, while the video-call settings above use
         * Calling. Constant names do not mirror the server action, so read the value: here it is
         * "MyAccount/GetAllowCallsFromOtherUser".
         */
        const val ALLOWS_PHONE_CALLS = "$MY_ACCOUNT/GetAllowCallsFromOtherUser"
        const val SET_ALLOWS_PHONE_CALL = "$MY_ACCOUNT/UpdateAllowCallsFromOtherUser"
        const val UPDATE_SEND_NEW_MESSAGE_EMAILS = "$MY_ACCOUNT/UpdateSendNewMessageEmails"
        const val UPDATE_SHOW_SENTIMENT_SETTING = "$MY_ACCOUNT/UpdateShowSentimentSetting"

        private const val SUPPORT = "Support"

        const val CREATE_TICKET = "$SUPPORT/CreateTicket"

        private const val SUBSCRIPTION = "Subscription"

        const val GET_USER_SUBSCRIPTION = "$SUBSCRIPTION/GetUserSubscription"

        private const val TERMS_OF_SERVICE = "TermsOfService"

        const val ACCEPT_TERMS_OF_SERVICE = "$TERMS_OF_SERVICE/AcceptTermsOfService"
        /**
         * Sends "TermsOfService/GetLatestToS", with the action name abbreviated on the server
         * side.
         */
        const val GET_LATEST_TERMS_OF_SERVICE = "$TERMS_OF_SERVICE/GetLatestToS"
        const val HAS_USER_ACCEPTED_LATEST = "$TERMS_OF_SERVICE/HasUserAcceptedLatest"

        private const val TOKEN = "Token"

        const val ISSUE_BIOMETRIC_TOKEN = "$TOKEN/IssueBiometric"
    }

    /**
     * These are query keys, not paths, so they must match the server's spelling exactly. The value
     * is what goes on the wire: SENT_NEW_MESSAGE_EMAILS sends "sendNewMessageEmails".
     */
    class QueryParams {
        companion object {
            const val ALLOW_PHONE_CALLS = "allowCallsFromOtherUser"
            const val ENABLED = "enabled"
            const val FIRST_NAME = "firstName"
            const val LAST_NAME = "lastName"
            const val NEW_EMAIL = "newEmail"
            const val SENT_NEW_MESSAGE_EMAILS = "sendNewMessageEmails"
            const val TERMS_OF_SERVICE_TYPE = "tosType"
            /**
             * The key's casing differs from TERMS_OF_SERVICE_TYPE's "tosType" and must be kept as
             * written.
             */
            const val TERMS_OF_SERVICE_ID = "termsOfServiceID"
            const val VERIFY_CODE = "verifyCode"
        }
    }
}

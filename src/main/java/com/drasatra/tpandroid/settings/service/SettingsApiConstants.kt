/*
 * Holds the relative endpoint paths and query parameter names used by the settings Retrofit
 * interfaces. Each path is built by prefixing a private controller segment. Every value is a
 * compile-time constant because Retrofit annotations accept only constant arguments.
 */
package com.drasatra.tpandroid.settings.service

class SettingsApiConstants {
    companion object {
        /**
         * The private segments exist only to build the public paths; for example, MyAccount plus
         * SetRealName yields MyAccount/SetRealName.
         */
        private const val TermsOfService = "TermsOfService"
        private const val Token = "Token"
        private const val Support = "Support"
        private const val Subscription = "Subscription"
        private const val MyAccount = "MyAccount"
        private const val Calling = "Calling"
        /**
         * This path carries its own fixed prefix, while ChangeEmail has none and resolves directly
         * under the base URL.
         */
        const val ChangePassword = "ChangePassword/ChangePassword"
        const val ChangeEmail = "ChangeEmail"

        const val ConfirmVerificationCode = "$MyAccount/ConfirmVerificationCode"
        const val UpdateSendNewMessageEmails = "$MyAccount/UpdateSendNewMessageEmails"
        const val SetRealName = "$MyAccount/SetRealName"
        const val SendCoparentReminder = "$Calling/SendCoparentReminder"
        const val AcceptTermsOfService = "$TermsOfService/AcceptTermsOfService"
        const val HasUserAcceptedLatest = "$TermsOfService/HasUserAcceptedLatest"
        const val GetLatestTermsOfService = "$TermsOfService/GetLatestToS"
        const val AllowsPhoneCalls = "$MyAccount/GetAllowCallsFromOtherUser"
        const val SetAllowsPhoneCalls = "$MyAccount/UpdateAllowCallsFromOtherUser"
        const val SetAllowsVideoCalls = "$Calling/SetAllowsVideoCalls"
        const val AllowsVideoCalls = "$Calling/GetAllowsVideoCalls"
        const val SendVerificationCode = "$MyAccount/SendVerificationCode"
        const val RemoveMobilePhoneInfo = "$MyAccount/RemoveMobilePhoneInfo"
        const val EnableMfaSms = "$MyAccount/EnableMfaSms"
        const val DisableMfaSms = "$MyAccount/DisableMfaSms"
        const val ConfirmEnableMfaSms = "$MyAccount/ConfirmEnableMfaSms"
        const val CreateTicket = "$Support/CreateTicket"
        const val GetConsentsUrl = "$MyAccount/GetConsentsUrl"
        const val GetCoparentCallingSettings = "$Calling/GetCoparentCallingSettings"
        const val GetUserSubscription = "$Subscription/GetUserSubscription"
        const val IssueBiometricToken = "$Token/IssueBiometric"
        /**
         * Spells MyAccount out literally instead of using the segment constant, but resolves to
         * the same prefix.
         */
        const val GetCompleteCallingBalance = "MyAccount/GetCompleteCallingBalance"
    }

    /**
     * Keys for the query maps; Retrofit sends each entry as key=value, so FirstName with the value
     * A appends firstName=A.
     */
    class QueryParams {
        companion object {
            const val SendNewMessageEmails = "sendNewMessageEmails"
            const val FirstName = "firstName"
            const val LastName = "lastName"
            const val TermsOfServiceId = "termsOfServiceID"
            const val TermsOfServiceType = "tosType"
            const val AllowPhoneCalls = "allowCallsFromOtherUser"
            const val NewEmail = "newEmail"
            const val VerifyCode = "verifyCode"
        }
    }
}

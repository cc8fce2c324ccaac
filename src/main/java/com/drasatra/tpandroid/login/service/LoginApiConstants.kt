/*
 * Holds the relative endpoint paths and query parameter names for the login services. Each public
 * path is built by a string template from a private controller prefix. Because every part is a
 * const val, the results stay compile-time constants, which Retrofit annotations require. The two
 * service interfaces refer to these constants, so renaming a value here changes the URL requested
 * at runtime.
 */
package com.drasatra.tpandroid.login.service

class LoginApiConstants {
    companion object {
        /**
         * The private prefixes are used only to build the public paths below.
         */
        private const val TOKEN = "Token"
        private const val SUBSCRIPTION = "Subscription"
        private const val TERMS_OF_SERVICE = "TermsOfService"
        private const val APP_VERSION = "AppVersion"
        private const val MY_ACCOUNT = "MyAccount"
        private const val SIGNUP = "SignUp"

        /**
         * This resolves to "Token/Login". The plain and MFA login overloads both use it.
         */
        const val LOGIN = "$TOKEN/Login"
        const val BIOMETRIC_LOGIN = "$TOKEN/BiometricLogin"

        /**
         * This resolves to "Subscription/GetUserSubscription".
         */
        const val GET_USER_SUBSCRIPTION = "$SUBSCRIPTION/GetUserSubscription"

        // TODO: tos types
        const val HAS_USER_ACCEPTED_LATEST = "$TERMS_OF_SERVICE/HasUserAcceptedLatest"
        /**
         * The three terms-of-service paths share the "TermsOfService" prefix.
         */
        const val GET_LATEST_TERMS_OF_SERVICE = "$TERMS_OF_SERVICE/GetLatestToS"
        const val ACCEPT_TERMS_OF_SERVICE = "$TERMS_OF_SERVICE/AcceptTermsOfService"

        // TODO: account object
        const val CREATE_PENDING_SIGNUP = "$SIGNUP/CreatePendingSignup"
        const val CREATE_ACCOUNT = "$SIGNUP/CreateAccount"
        const val VERIFY_PENDING_SIGNUP = "$SIGNUP/VerifyPendingSignup"
        const val RESEND_VERIFICATION_CODE = "$SIGNUP/ResendVerifyCode"

        const val GET_UNMATCHED_ACCOUNT_INFO = "$SIGNUP/GetUnmatchedAccountInfo"
        /**
         * The account-info and co-parent-name paths use the "MyAccount" prefix, while the other
         * matching calls here use "SignUp".
         */
        const val GET_ACCOUNT_INFO = "$MY_ACCOUNT/GetAccountInfo"
        const val GET_COPARENT_NAME = "$MY_ACCOUNT/GetCoparentName"
        const val GET_IS_ACCOUNT_MATCHED= "$SIGNUP/GetIsAccountMatched"
        const val SEND_MATCH_CODE= "$SIGNUP/SendMatchCode"
        const val VALIDATE_MATCH_CODE= "$SIGNUP/ValidateMatchCode"
        const val UPDATE_CHILD_INFO= "$SIGNUP/UpdateChildInformation"
        const val VALIDATE_EMAIL_MATCH= "$SIGNUP/ValidateEmailMatch"
        const val UPDATE_COPARENT_INFO= "$SIGNUP/UpdateCoparentInformation"
        const val DELETE_UNMATCHED_ACCOUNT= "$SIGNUP/DeleteUnmatchedAccount"

        // TODO: update account info

        const val FORGOT_PASSWORD = "ForgotPassword"

        const val GET_IS_VERSION_VALID = "$APP_VERSION/GetIsVersionValid"
    }

    /**
     * These are query parameter names, kept apart from the path constants.
     */
    class QueryParams {
        companion object {
            const val VERSION = "Version"
            const val BUILD = "Build"
            /**
             * The key strings are case-sensitive on the wire, whatever the constant names are.
             */
            const val TermsOfServiceType = "tosType"
            const val TermsOfServiceId = "termsOfServiceID"
        }
    }
}

/*
 * Static helpers turn plain values into query maps or request objects, and callers use them
 * through the companion object without creating an instance.
 */
package com.drasatra.tpandroid.login.service.request

import com.drasatra.tpandroid.core.networking.models.TermsOfServiceType

class LoginRequestMapper {
    companion object {
        /**
         * Both values go out as strings: for example, versionCode 42 becomes "42" under the
         * "Build" key.
         */
        fun getIsAppVersionValidQueryMap(versionCode: Int, versionName: String): Map<String, String> {
            return mapOf(
                "Build" to versionCode.toString(),
                "Version" to versionName
            )
        }

        fun getForgotPasswordRequest(email: String): ForgotPasswordRequest {
            return ForgotPasswordRequest(email)
        }

        fun getAcceptGeneralTermsOfServiceQueryMap(tosId: Int): Map<String, Int> {
            return mapOf("termsOfServiceID" to tosId)
        }

        fun hasUserAcceptedGeneralTosQueryMap(): Map<String, String> {
            // The enum's type is sent in its string form, so this map holds String values rather
            // than Int.
            return mapOf("tosType" to TermsOfServiceType.MobileAppGeneral.type.toString())
        }
    }
}

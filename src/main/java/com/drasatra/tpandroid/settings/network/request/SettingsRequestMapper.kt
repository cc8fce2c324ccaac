/*
 * Builds the query maps and request bodies that settings network calls send, so the server's key
 * names are kept in one place. Every builder is a stateless companion function, so callers need no
 * instance and can call them in any order. The map builders return read-only maps with one or two
 * entries, and getCreateTicketRequest also reads the device's build data.
 */
package com.drasatra.tpandroid.settings.network.request

import android.os.Build
import com.drasatra.mobile.core.config.AppMetadata
import com.drasatra.tpandroid.core.networking.models.TermsOfServiceType

class SettingsRequestMapper {
    companion object {
        fun getChangeEmailQueryMap(emailAddress: String) = mapOf("newEmail" to emailAddress)

        fun getConfirmVerificationCodeQueryMap(code: String) = mapOf("verifyCode" to code)

        /**
         * Copies the caller's text into the body, then adds the app version from appMetadata and
         * OS and device strings read from Build, so callers pass only the fields the user sees.
         */
        fun getCreateTicketRequest(
            reason: String,
            category: String,
            userId: Int? = null,
            emailAddress: String,
            fullName: String,
            appMetadata: AppMetadata
        ) = CreateTicketRequest(
            userId = userId,
            emailAddress = emailAddress,
            fullName = fullName,
            comment = reason,
            categoryFieldTag = category,
            appVersion = appMetadata.versionName,
            osVersion = "Android ${Build.VERSION.SDK_INT}", // Device API level, e.g. Android 33
            deviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}" // Manufacturer and model name
        )

        fun getSetRealNameQueryMap(firstName: String, lastName: String): Map<String, String> {
            return mapOf(
                "firstName" to firstName,
                "lastName" to lastName
            )
        }

        fun getSetPhoneCallsQueryMap(enabled: Boolean): Map<String, Boolean> {
            return mapOf(
                "allowCallsFromOtherUser" to enabled
            )
        }

        fun setUpdateAllowNewMessageEmails(enabled: Boolean): Map<String, Boolean> {
            return mapOf(
                "sendNewMessageEmails" to enabled
            )
        }

        /**
         * Takes no input: the tosType key always carries the calling terms type from
         * TermsOfServiceType.MobileAppCalling.
         */
        fun getVideoCallingTermsOfServiceQueryMap(): Map<String, Int> {
            return mapOf(
                "tosType" to TermsOfServiceType.MobileAppCalling.type
            )
        }

        fun acceptCallingTermsOfServiceQueryMap(itemId: Int): Map<String, Int> {
            return mapOf(
                "termsOfServiceID" to itemId
            )
        }
    }
}

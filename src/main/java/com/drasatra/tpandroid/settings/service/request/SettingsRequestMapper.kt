/*
 * Builds the key-value maps and the ticket body that settings requests send, each from its plain
 * arguments. The methods share no state and can be called in any order; only the ticket builder
 * also reads device details from Build.
 */
package com.drasatra.tpandroid.settings.service.request

import android.os.Build
import com.drasatra.tpandroid.core.networking.models.TermsOfServiceType

class SettingsRequestMapper {
    companion object {
        fun getChangeEmailQueryMap(emailAddress: String): Map<String, String> {
            return mapOf(
                "newEmail" to emailAddress
            )
        }

        fun getConfirmVerificationCodeQueryMap(code: String): Map<String, String> {
            return mapOf(
                "verifyCode" to code
            )
        }

        /**
         * userId defaults to null, so a ticket can be built without a known user; reason becomes
         * comment and category becomes categoryFieldTag.
         */
        fun getCreateTicketRequest(
            reason: String,
            category: String,
            userId: Int? = null,
            emailAddress: String,
            fullName: String
        ): CreateTicketRequest {
            // osVersion joins "Android " with the SDK level, so level 34 gives "Android 34";
            // deviceInfo joins manufacturer and model with one space; appVersion is a fixed
            // literal.
            return CreateTicketRequest(
                userId = userId,
                emailAddress = emailAddress,
                fullName = fullName,
                comment = reason,
                categoryFieldTag = category,
                appVersion = "7.3.2",
                osVersion = "Android " + Build.VERSION.SDK_INT,
                deviceInfo = Build.MANUFACTURER + ' ' + Build.MODEL
            )
        }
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
         * Takes no input; the tosType value is the type of the MobileAppCalling entry.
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

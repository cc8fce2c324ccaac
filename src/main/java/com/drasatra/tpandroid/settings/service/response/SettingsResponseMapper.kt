/*
 * Stateless companion functions turn settings service replies into app models or booleans. Most of
 * them first call the reply's checkForErrors and then read the needed fields. When a required
 * value is absent they throw TPApiException with code 0. getUserLatestTOSResponse and
 * getCallingTermsOfService skip the error check.
 */
package com.drasatra.tpandroid.settings.service.response

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.networking.response.TermsOfServiceResponse
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.SubscriptionPeriod
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.settings.models.MfaSettings
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

internal class SettingsResponseMapper {
    companion object {
        fun getConsentsUrl(response: BaseResponse<String>): String {
            response.checkForErrors()
            // A reply that passes the error check but has a null value still fails, with code 0.
            return response.value ?: throw TPApiException(0, "Unable to get consents url")
        }

        fun getMfaSettings(response: MfaSmsResponse): MfaSettings {
            response.checkForErrors()
            // The refresh and biometric fields become null when the reply omits those objects. The
            // refresh token's expiration and id are not carried over.
            return MfaSettings(
                response.newToken, response.mfaCookie, response.newRefreshToken?.token,
                response.newBiometricToken?.token, response.newBiometricToken?.expiration
            )
        }

        fun getCoparentCallSettings(response: GetCoparentCallingSettingsResponse): Boolean {
            response.checkForErrors()
            // The result is true only when both flags are true, so allowing video but not phone
            // calls yields false.
            return response.allowsVideoCalls && response.allowsPhoneCalls
        }

        fun getVideoCallSetting(response: AllowsVideoCallsResponse): Boolean {
            response.checkForErrors()
            return response.allowsVideoCalls
        }

        fun getUserLatestTOSResponse(response: HasUserAcceptedLatestTOSResponse): Boolean {
            // The value is returned as is, with no error check first.
            return response.value
        }

        fun getCallingTermsOfService(response: TermsOfServiceResponse): TPTermsOfService {
            val termsOfServiceHtml = response.termsOfServiceHtml
            val itemID = response.itemID
            // Both the html and the item id are required to build the terms of service
            val termsOfService = if (termsOfServiceHtml != null && itemID != null) {
                TPTermsOfService(termsOfServiceHtml, itemID)
            } else {
                null
            }
            // A missing html or item id ends here as a code 0 exception.
            return termsOfService
                ?: throw TPApiException(0, "Unable to retrieve calling terms of service")
        }

        fun getSubscriptionInfo(response: BaseResponse<GetUserSubscriptionResponse>): SubscriptionInfo {
            response.checkForErrors()
            val responseValue = response.value ?: throw TPApiException(0, "Unable to parse GetUserSubscriptionResponse")

            return if (responseValue.hasSubscription) {
                var expiresDate: String? = null
                var subscriptionType = SubscriptionType.None
                var subscriptionPeriod = SubscriptionPeriod.UNKNOWN

                // Only the first active subscription supplies the date, type and period. A null or
                // empty list leaves the defaults of null, None and UNKNOWN. An unknown type code
                // also falls back to None.
                responseValue.activeSubscriptions?.firstOrNull()?.let { it ->
                    expiresDate = it.expiresDate
                    subscriptionType = SubscriptionType.get(it.type) ?: SubscriptionType.None
                    subscriptionPeriod = SubscriptionPeriod.from(it.billingPeriod)
                }

                SubscriptionInfo (
                    highestTier = SubscriptionTier.get(responseValue.highestTier) ?: SubscriptionTier.NONE,
                    subscriptionType = subscriptionType,
                    hasSubscription = responseValue.hasSubscription,
                    billingPeriod = subscriptionPeriod,
                    numberOfSubscriptions = responseValue.activeSubscriptions?.size ?: 0,
                    numberOfSuspendedSubscriptions = responseValue.suspendedSubscriptions?.size ?: 0,
                    billingDate = expiresDate
                )

            } else {
                // Without a subscription, only the suspended count is set, and every other field
                // keeps the constructor's defaults.
                SubscriptionInfo(
                    numberOfSuspendedSubscriptions = responseValue.suspendedSubscriptions?.size ?: 0
                )

            }
        }
    }
}

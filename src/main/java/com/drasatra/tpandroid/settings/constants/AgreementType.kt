/*
 * Maps agreement type codes to the web address shown for each one, building most of them from a
 * base URL read from build config.
 */
package com.drasatra.tpandroid.settings.constants

import android.content.Context
import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger

class AgreementType {
    companion object {
        /**
         * Accept variants resolve to the same page as their plain counterparts.
         */
        const val PRIVACY_POLICY = 1
        const val TERMS_OF_SERVICE = 2
        const val CALLING_CONSENT = 3
        const val ACCEPT_TERMS_OF_SERVICE = 4
        const val ACCEPT_PRIVACY_POLICY = 5
        const val HELP_CENTER = 6

        private const val PRIVACY_POLICY_ENDPOINT = "privacypolicy-app"
        private const val TERMS_OF_SERVICE_ENDPOINT = "termsofservice-app"
        private const val HELP_CENTER_URL = "https://support.app.example/hc/en-us"

        fun getAgreementTypeUrl(context: Context, type: Int): String? {
            // The base URL is read for every type, even those that ignore it; the cast throws
            // unless the value is a non-null String.
            val baseUrl = BuildConfigUtils.getBuildConfigValue(context, "DrasaTraUrl") as String
            return when (type) {
                // The parts are joined with no separator, so a base ending in a slash gives base
                // plus privacypolicy-app.
                PRIVACY_POLICY, ACCEPT_PRIVACY_POLICY -> "$baseUrl$PRIVACY_POLICY_ENDPOINT"
                TERMS_OF_SERVICE, ACCEPT_TERMS_OF_SERVICE -> "$baseUrl$TERMS_OF_SERVICE_ENDPOINT"
                CALLING_CONSENT -> null
                HELP_CENTER -> HELP_CENTER_URL
                else -> {
                    Logger.e { "Unknown agreement type $type" }
                    null
                }
            }
        }
    }
}

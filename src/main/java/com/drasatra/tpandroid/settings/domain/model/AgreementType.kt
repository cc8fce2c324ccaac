/*
 * Maps integer agreement codes to the web address each one opens, joining the configured base
 * address with a fixed endpoint for the privacy and terms pages.
 */
package com.drasatra.tpandroid.settings.domain.model

import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.mobile.core.logger.Logger

class AgreementType {

    companion object {
        const val PRIVACY_POLICY = 1
        const val TERMS_OF_SERVICE = 2
        const val CALLING_CONSENT = 3
        const val ACCEPT_TERMS_OF_SERVICE = 4
        const val ACCEPT_PRIVACY_POLICY = 5
        const val HELP_CENTER = 6

        private const val HELP_CENTER_URL = "https://support.example/hc/en-us"
        private const val PRIVACY_POLICY_ENDPOINT = "privacypolicy-app"
        private const val TERMS_OF_SERVICE_ENDPOINT = "termsofservice-app"

        fun getAgreementTypeUrl(appConfig: AppConfig, type: Int): String? {
            val baseUrl = appConfig.drasaTraUrl
            return when (type) {
                // Plain string concatenation adds no separator, so the endpoint is joined to the
                // base address exactly as configured.
                PRIVACY_POLICY, ACCEPT_PRIVACY_POLICY -> baseUrl + PRIVACY_POLICY_ENDPOINT
                TERMS_OF_SERVICE, ACCEPT_TERMS_OF_SERVICE -> baseUrl + TERMS_OF_SERVICE_ENDPOINT
                // Calling consent has no address, so callers get null here just as for unknown
                // codes, but without the error log.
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

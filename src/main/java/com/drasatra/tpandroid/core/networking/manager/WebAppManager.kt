/*
 * Produces the link to the web app's records page. It attaches a temporary web token when one can
 * be fetched and falls back to a bare link otherwise, and the two result types let callers tell
 * which case occurred.
 */
package com.drasatra.tpandroid.core.networking.manager

import com.drasatra.tpandroid.core.networking.manager.model.WebAppUrlDomainOutcome
import com.drasatra.tpandroid.core.networking.repository.AuthorizedTokenRepository
import com.drasatra.tpandroid.core.networking.repository.model.WebTokenDataOutcome
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider

import javax.inject.Inject

/**
 * Pulls the base web-app URL from [UtilBuildConfigProvider], fetches a temp web
 * token, builds the records web-app URL via [IntentUtils], and maps the data-layer
 * [WebTokenDataOutcome] to a domain [WebAppUrlDomainOutcome] that covers both the
 * token-backed and token-less (fallback) URL cases.
 */
class WebAppManager @Inject constructor(
    private val tokenRepository: AuthorizedTokenRepository,
    private val utilBuildConfigProvider: UtilBuildConfigProvider,
    private val intentUtils: IntentUtils
) {
    /**
     * A token Error outcome still yields a usable URL, only without the query parameter, so
     * callers get a link to open in both outcomes.
     */
    suspend fun getRecordsWebAppUrlWithToken(): WebAppUrlDomainOutcome {
        val webAppBaseUrl = utilBuildConfigProvider.getWebAppUrl()
        val recordsPath = WebAppDomainConstants.Endpoints.RECORDS
        return when (val webToken = tokenRepository.getTempWebToken()) {
            is WebTokenDataOutcome.Success -> {
                // The token travels as a single query parameter under the WEB_TOKEN key, while the
                // base URL and path are the same in both branches.
                val urlWithParams = mapOf(WebAppDomainConstants.QueryParams.WEB_TOKEN to webToken.webToken)
                WebAppUrlDomainOutcome.UrlWithToken(
                    intentUtils.createUrlFromParts(webAppBaseUrl, recordsPath, urlWithParams)
                )
            }
            is WebTokenDataOutcome.Error ->
                WebAppUrlDomainOutcome.UrlWithoutToken(
                    intentUtils.createUrlFromParts(webAppBaseUrl, recordsPath)
                )
        }
    }
}

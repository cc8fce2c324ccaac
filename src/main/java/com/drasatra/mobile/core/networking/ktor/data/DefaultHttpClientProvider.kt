/*
 * Builds Ktor clients on the engine factory from getHttpEngine, and every call creates a new
 * client. Anonymous and authorized clients share one setup: a connectivity check, header
 * enrichment that uses the shared correlation-ID manager, 30-second timeouts, body logging in
 * debug builds and a base URL. The authorized client also installs the authorization plugin ahead
 * of that setup. The connectivity client has only a 12-second timeout and none of the shared
 * plugins.
 */
package com.drasatra.mobile.core.networking.ktor.data

import com.drasatra.mobile.core.networking.ktor.data.engine.getHttpEngine
import com.drasatra.mobile.core.networking.ktor.data.headers.AppHeaderProvider
import com.drasatra.mobile.core.networking.ktor.data.plugin.AuthorizationPlugin
import com.drasatra.mobile.core.networking.ktor.data.plugin.ConnectivityPlugin
import com.drasatra.mobile.core.networking.ktor.data.plugin.HeadersEnrichmentPlugin
import com.drasatra.mobile.core.config.AppRuntimeConfig
import com.drasatra.mobile.core.networking.ktor.domain.auth.AccessTokenManager
import com.drasatra.mobile.core.networking.ktor.domain.connectivity.ConnectivityChecker

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

class DefaultHttpClientProvider(
    private val appRuntimeConfig: AppRuntimeConfig,
    private val appHeaderProvider: AppHeaderProvider,
    private val correlationIdManager: CorrelationIdManager,
    private val tokenManager: AccessTokenManager,
    private val connectivityChecker: ConnectivityChecker,
    private val isDebugBuild: Boolean,
) : HttpClientProvider {
    override fun getAnonymousHttpClient(baseUrl: String): HttpClient =
        HttpClient(engineFactory = getHttpEngine()) {
            setUpDefaultPlugins(baseUrl)
        }

    override fun getAuthorizedHttpClient(baseUrl: String): HttpClient =
        HttpClient(engineFactory = getHttpEngine()) {
            // This plugin, fed by the token manager, is the only difference from the anonymous
            // client.
            install(AuthorizationPlugin) {
                accessTokenManager = tokenManager
            }
            setUpDefaultPlugins(baseUrl)
        }

    /**
     * There is no defaultRequest here, so callers must give absolute URLs.
     */
    override val connectivityHttpClient: HttpClient
        get() = HttpClient(getHttpEngine()) {
            install(HttpTimeout) {
                requestTimeoutMillis = CONNECTIVITY_TIMEOUT
                connectTimeoutMillis = CONNECTIVITY_TIMEOUT
            }
        }

    private fun HttpClientConfig<*>.setUpDefaultPlugins(baseUrl: String) {
        install(ConnectivityPlugin.Plugin) {
            checker = connectivityChecker
        }
        install(HeadersEnrichmentPlugin) {
            // The header values are passed as lambdas, so the provider is asked for them when the
            // plugin calls the lambdas, not once at build time.
            appAgent = { appHeaderProvider.appAgentHeader }
            appVersion = { appHeaderProvider.appVersionHeader }
            // The template turns whatever getTraceUserHeader returns, including null, into text.
            traceUser = { "${appRuntimeConfig.traceUserHeader}" }
            correlationId = correlationIdManager
        }
        install(HttpTimeout) {
            // Both limits are 30000 ms: one for the whole request and one for establishing the
            // connection.
            requestTimeoutMillis = DEFAULT_TIMEOUT
            connectTimeoutMillis = DEFAULT_TIMEOUT
        }
        if (isDebugBuild) {
            install(Logging) {
                // BODY logs full request and response bodies, which happens only in debug builds.
                level = LogLevel.BODY
            }
        }
        defaultRequest {
            // Relative request paths resolve against baseUrl.
            url(baseUrl)
        }
    }

    companion object {
        /**
         * Values are in milliseconds: 12 s for connectivity clients and 30 s for the others.
         */
        const val CONNECTIVITY_TIMEOUT = 12_000L
        const val DEFAULT_TIMEOUT = 30_000L
    }
}

/*
 * A Ktor client plugin that sets an authorization header on each request and retries once after a
 * token refresh when the server answers 401. In the request pipeline's State phase, it asks the
 * AccessTokenManager for a header and token for the URL path. It also records, as a request
 * attribute, whether a 401 may trigger a refresh. An HttpSend interceptor then reports each
 * response status to the manager. On a 401 with that flag set, it fetches a refreshed token,
 * discards the failed body and re-executes the same builder.
 */
package com.drasatra.mobile.core.networking.ktor.data.plugin

import com.drasatra.mobile.core.networking.ktor.domain.auth.AccessTokenManager
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.util.AttributeKey
import io.ktor.utils.io.discard

/**
 * Carries the per-request refresh flag from the pipeline interceptor to the HttpSend interceptor.
 * A missing value is treated as no refresh.
 */
private val ShouldRefreshAuthorizationOnUnauth = AttributeKey<Boolean>("ShouldRefreshOnUnauth")

/**
 * [HttpClientPlugin] that is responsible for setting authorization headers and
 *  refreshing authorization tokens.
 *
 * Usage:
 * install(AuthorizationPlugin) { accessTokenManager = accessTokenManager }
 */
internal class AuthorizationPlugin private constructor(
    internal val accessTokenManager: AccessTokenManager,
) {

    class Config {
        lateinit var accessTokenManager: AccessTokenManager
    }

    companion object : HttpClientPlugin<Config, AuthorizationPlugin> {

        override val key: AttributeKey<AuthorizationPlugin> = AttributeKey("Authorization")

        /**
         * The install block must assign accessTokenManager; otherwise reading the lateinit
         * property here throws.
         */
        override fun prepare(block: Config.() -> Unit): AuthorizationPlugin {
            val config = Config().apply(block)
            return AuthorizationPlugin(config.accessTokenManager)
        }

        override fun install(plugin: AuthorizationPlugin, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                val requestAuthorization = plugin.accessTokenManager.getRequestAuthorization(
                    context.url.encodedPath,
                    forceRefresh = false
                )
                // A blank token leaves any existing header untouched. Removing before appending
                // leaves exactly one value under that header name.
                if (requestAuthorization.token.isNotBlank()) {
                    context.headers.remove(requestAuthorization.header)
                    context.headers.append(
                        requestAuthorization.header,
                        requestAuthorization.token
                    )
                }
                // The flag is stored even when no header was set, so the 401 path can still
                // refresh.
                context.attributes.put(
                    key = ShouldRefreshAuthorizationOnUnauth,
                    value = requestAuthorization.shouldRefreshAtUponUnauthError
                )
            }
            scope.plugin(HttpSend).intercept { requestBuilder ->
                val originalCall = execute(requestBuilder)
                plugin.accessTokenManager.onResponseError(
                    code = originalCall.response.status.value,
                    requestPath = requestBuilder.url.encodedPath
                )
                // Non-401 responses are returned unchanged, after the manager has already seen
                // their status.
                if (originalCall.response.status != HttpStatusCode.Unauthorized) return@intercept originalCall
                val shouldRefreshAtUponUnauthError: Boolean? =
                    requestBuilder.attributes.getOrNull(ShouldRefreshAuthorizationOnUnauth)
                // A false or absent flag means the 401 is passed back without a refresh.
                if (shouldRefreshAtUponUnauthError != true) return@intercept originalCall

                // Refresh only when marker says we should.
                val authorizationResponse = plugin.accessTokenManager.getRequestAuthorization(
                    requestPath = requestBuilder.url.encodedPath,
                    forceRefresh = true
                )
                // If the refresh produced no new token, a retry would repeat the 401, so the
                // original call is returned.
                if (!authorizationResponse.isTokenUpdated) return@intercept originalCall
                // Drains the unused 401 body before the builder is sent again.
                originalCall.response.bodyAsChannel().discard()

                // Override authorization header.
                requestBuilder.headers.remove(authorizationResponse.header)
                requestBuilder.headers.append(
                    name = authorizationResponse.header,
                    value = authorizationResponse.token
                )

                // The second response is returned without another status check, so each call
                // retries at most once.
                return@intercept execute(requestBuilder)
            }
        }
    }
}

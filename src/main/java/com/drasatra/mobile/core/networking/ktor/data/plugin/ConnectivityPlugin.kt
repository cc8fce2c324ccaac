/*
 * Gates every outgoing request of a Ktor client on a connectivity check. The client calls prepare
 * once with the config block to build the plugin. Then install registers a single interceptor in
 * the request pipeline's Before phase, which runs ahead of the other request phases, so a blocked
 * request never reaches header enrichment or sending. The checker is held by the plugin instance
 * and shared by all requests of that client. Requests tagged with SkipCheck bypass the checker
 * entirely, and a Failed result becomes a thrown exception that ends the request and propagates to
 * its caller.
 */
package com.drasatra.mobile.core.networking.ktor.data.plugin

import com.drasatra.mobile.core.networking.ktor.domain.connectivity.ConnectivityChecker
import com.drasatra.mobile.core.networking.ktor.domain.connectivity.ConnectivityException
import com.drasatra.mobile.core.networking.ktor.domain.connectivity.ConnectivityResult

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey

/**
 * Ktor client plugin that verifies network connectivity before each HTTP request.
 * Blocks outgoing requests when [ConnectivityResult.Failed] is returned by the
 * configured [ConnectivityChecker].
 * Passes through silently for [ConnectivityResult.Connected] and [ConnectivityResult.Unknown].
 *
 * Requests can opt out of this check by setting the [SkipCheck] attribute.
 *
 * Install via:
 * ```kotlin
 * HttpClient {
 *     install(ConnectivityPlugin) {
 *         checker = myConnectivityChecker
 *     }
 * }
 * ```
 *
 * @property connectivityChecker Implementation that determines current network state.
 */
class ConnectivityPlugin private constructor(
    private val connectivityChecker: ConnectivityChecker,
) {

    /**
     * Configuration class for [ConnectivityPlugin].
     *
     * Must provide a [ConnectivityChecker] implementation via the [checker] property.
     * Throws [UninitializedPropertyAccessException] if [checker] is not set before installation.
     */
    class Config {
        lateinit var checker: ConnectivityChecker
    }

    /**
     * Singleton plugin installation object that manages plugin lifecycle and pipeline interception.
     */
    companion object Plugin : HttpClientPlugin<Config, ConnectivityPlugin> {

        /**
         * Unique key used to identify this plugin in installed plugins map.
         */
        override val key: AttributeKey<ConnectivityPlugin> = AttributeKey("Connectivity")

        /**
         * Attribute key that, when present on a request context, causes the plugin to skip
         * connectivity verification.
         */
        val SkipCheck: AttributeKey<Unit> = AttributeKey("SkipConnectivityCheck")

        /**
         * Creates a new [ConnectivityPlugin] instance with the provided configuration.
         *
         * Called internally during client construction with the configuration block.
         */
        override fun prepare(block: Config.() -> Unit): ConnectivityPlugin {
            // Each prepare call applies the block to a fresh Config, so separate clients never
            // share settings.
            val config = Config().apply(block)
            // Reading checker here is where a missing assignment fails, during client construction
            // rather than on the first request.
            return ConnectivityPlugin(config.checker)
        }

        /**
         * Installs connectivity verification logic into the request pipeline.
         *
         * On connectivity failure, throws [ConnectivityException] to abort the request
         * before any network call is made. On success or unknown state, allows the
         * request to proceed.
         */
        override fun install(plugin: ConnectivityPlugin, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Phases.Before) {
                // Only the key's presence is tested and its Unit value is never read, so putting
                // the attribute on a request is enough to opt out.
                if (context.attributes.contains(SkipCheck)) {
                    return@intercept
                }

                // The checker is consulted once per request with no caching in this plugin.
                // Unknown is treated like Connected, so only a definite Failed blocks, and its
                // cause is carried into the exception.
                when (val result = plugin.connectivityChecker.checkConnectivity()) {
                    is ConnectivityResult.Connected, is ConnectivityResult.Unknown -> Unit
                    is ConnectivityResult.Failed -> throw ConnectivityException(result.cause)
                }
            }
        }
    }
}

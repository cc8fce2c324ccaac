/*
 * Adds identifying headers to every request of a Ktor client and a correlation id to POST, PUT,
 * DELETE and PATCH requests. Three interceptors cooperate. The request State phase appends the app
 * headers. The send State phase picks the correlation id and caches it in the request attributes.
 * The response After phase passes the id, read back from the sent request headers, to the manager
 * to clear. The CorrelationIdManager is state shared across all requests: ids are obtained when
 * sending and released on response, except after a 401.
 */
package com.drasatra.mobile.core.networking.ktor.data.plugin

import com.drasatra.mobile.core.networking.ktor.data.BodyFingerprint
import com.drasatra.mobile.core.networking.ktor.data.CorrelationIdManager

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import io.ktor.util.toMap

/**
 * Ktor client plugin that automatically enriches all outgoing HTTP requests with
 * application headers and correlation IDs for request tracing.
 *
 * Enriches every request with:
 * - `app-agent` — App agent string
 * - `AID` — Application identifier
 * - `app-version` — Current app version
 * - `Trace-User` — User identifier
 * - `X-Correlation-ID` — Correlation identifier (mutating methods only)
 *
 * All properties in [Config] except [Config.appId] must be initialized before plugin installation.
 * Header values other than `AID` come from provider functions invoked per request.
 *
 * @property appAgent Function that provides the app agent string.
 * @property appVersion Function that provides the app version string.
 * @property traceUser Function that provides the user identifier.
 * @property correlationIdManager Manager responsible for generating and clearing correlation IDs.
 * @property appId Application identifier added to the `AID` request header.
 */
class HeadersEnrichmentPlugin private constructor(
    private val appAgent: () -> String,
    private val appVersion: () -> String,
    private val traceUser: () -> String,
    private val correlationIdManager: CorrelationIdManager,
    private val appId: String
) {

    /**
     * Configuration class for [HeadersEnrichmentPlugin].
     *
     * Must initialize [appAgent], [appVersion], [traceUser], and [correlationId] properties.
     * Throws [UninitializedPropertyAccessException] if any required property is missing when
     * the plugin is installed.
     */
    class Config {
        lateinit var appAgent: () -> String
        lateinit var appVersion: () -> String
        lateinit var correlationId: CorrelationIdManager
        lateinit var traceUser: () -> String
        /**
         * This is the only setting with a default: if the block never assigns appId, every request
         * is sent with AID set to "App".
         */
        var appId: String = "App"
    }

    /**
     * Singleton plugin installation object that manages plugin lifecycle and pipeline interception.
     */
    companion object : HttpClientPlugin<Config, HeadersEnrichmentPlugin> {

        override val key: AttributeKey<HeadersEnrichmentPlugin> = AttributeKey("HeadersEnrichment")

        /**
         * Per-request cache of the chosen id. Because it lives on the request's attributes, a
         * later pass of the same request through the send pipeline reuses it instead of asking the
         * manager again.
         */
        internal val assignedCorrelationId = AttributeKey<String>("AssignedCorrelationId")

        /**
         * GET, HEAD, OPTIONS and any other method fall outside this set, so they never receive or
         * clear a correlation id.
         */
        private val MUTATING_METHODS = setOf(
            HttpMethod.Post,
            HttpMethod.Put,
            HttpMethod.Delete,
            HttpMethod.Patch
        )

        /**
         * Creates a new [HeadersEnrichmentPlugin] instance with the provided configuration.
         */
        override fun prepare(block: Config.() -> Unit): HeadersEnrichmentPlugin {
            // The constructor call below reads the lateinit properties, so an unassigned required
            // one throws when the client is built.
            val config = Config().apply(block)
            return HeadersEnrichmentPlugin(
                appAgent = config.appAgent,
                appVersion = config.appVersion,
                traceUser = config.traceUser,
                correlationIdManager = config.correlationId,
                appId = config.appId
            )
        }

        /**
         * Installs header enrichment logic into three request/response pipeline phases:
         *
         * 1. **State phase**: Adds static enrichment headers
         * 2. **Send phase**: Adds `X-Correlation-ID` for mutating requests, reusing the one already
         *    assigned to the request or obtaining a new one
         * 3. **After phase**: Clears the request's correlation ID on non-401 responses
         */
        override fun install(plugin: HeadersEnrichmentPlugin, scope: HttpClient) {
            // Providers are invoked on every request, so a changed provider value shows up from
            // the next request on. Because append keeps any value the caller already set, such a
            // header would then carry two values.
            scope.requestPipeline.intercept(HttpRequestPipeline.Phases.State) {
                context.headers.append("app-agent", plugin.appAgent())
                context.headers.append("AID", plugin.appId)
                context.headers.append("app-version", plugin.appVersion())
                context.headers.append("Trace-User", plugin.traceUser())
            }

            scope.sendPipeline.intercept(HttpSendPipeline.Phases.State) {
                if (MUTATING_METHODS.contains(context.method)) {
                    // Removing first guarantees a single X-Correlation-ID, dropping one set by the
                    // caller or appended by an earlier send of this request.
                    context.headers.remove("X-Correlation-ID")

                    val correlationId =
                        context.attributes.getOrNull(assignedCorrelationId) ?: run {
                            // The manager receives the full URL, the current headers as a map
                            // (already without X-Correlation-ID) and a fingerprint of subject, the
                            // content being sent.
                            val id = plugin.correlationIdManager.getCorrelationId(
                                context.url.toString(),
                                context.headers.build().toMap(),
                                BodyFingerprint.fromOutgoingContent(subject)
                            )
                            context.attributes.put(assignedCorrelationId, id)
                            id
                        }

                    context.headers.append("X-Correlation-ID", correlationId)
                }
            }

            scope.responsePipeline.intercept(HttpResponsePipeline.Phases.After) {
                // After a 401 the id is neither cleared in the manager nor removed from the
                // request attributes, so a resend of this request carries the same id. Every other
                // status releases it.
                if (context.response.status == HttpStatusCode.Unauthorized) {
                    return@intercept
                }

                // The id is read from the headers of the request as sent, which only mutating
                // requests carry, so other requests skip the clear.
                context.response.call.request.headers["X-Correlation-ID"]?.let { id ->
                    plugin.correlationIdManager.clearCorrelationId(id)
                }
            }
        }
    }
}

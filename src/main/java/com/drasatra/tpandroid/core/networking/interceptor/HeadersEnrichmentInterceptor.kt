/*
 * Adds a fixed set of headers to every outgoing request, and for PUT, POST, DELETE and PATCH also
 * attaches an X-Correlation-ID header taken from CorrelationIdManager. The manager is cleared for
 * that request only after the chain returns a response. When proceed throws, the ID is left in
 * place, and the failure is logged and rethrown.
 */
package com.drasatra.tpandroid.core.networking.interceptor

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.manager.CorrelationIdManager
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class HeadersEnrichmentInterceptor @Inject constructor(
    private val correlationIdManager: CorrelationIdManager,
    private val apiHeaderProvider: TPApiHeaderProvider,
    private val logger: Logger
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a default header the caller already set is
        // sent twice.
        val requestWithDefaultHeaders = addDefaultHeaders(chain.request().newBuilder()).build()
        if (!isCorrelationIdRequired(requestWithDefaultHeaders.method)) return chain.proceed(requestWithDefaultHeaders)

        // getCorrelationId and clearCorrelationId both receive requestWithDefaultHeaders, never
        // the copy that carries the ID header.
        val correlationId = correlationIdManager.getCorrelationId(requestWithDefaultHeaders)
        // Removing first means exactly one correlation ID header is sent, even if the caller set
        // its own.
        val requestWithExtraHeaders = requestWithDefaultHeaders.newBuilder()
            .removeHeader(CORRELATION_ID_HEADER)
            .addHeader(CORRELATION_ID_HEADER, correlationId)
            .build()

        try {
            return chain.proceed(requestWithExtraHeaders).also {
                correlationIdManager.clearCorrelationId(requestWithDefaultHeaders)
            }
        } catch (e: Throwable) {
            logger.d(throwable = e) { "Skip clearing the correlation ID: $correlationId as request failed $requestWithExtraHeaders" }
            throw e
        }
    }

    private fun addDefaultHeaders(builder: Request.Builder): Request.Builder = builder
        .addHeader(APP_AGENT_HEADER, apiHeaderProvider.getAppAgent())
        .addHeader(AID_HEADER, AID_VALUE)
        .addHeader(APP_VERSION_HEADER, apiHeaderProvider.getAppVersionNameHeader())
        .addHeader(TRACE_USER_HEADER, apiHeaderProvider.getTraceUserHeaderValue())

    // Only state-changing requests carry a correlation ID.
    private fun isCorrelationIdRequired(methodName: String): Boolean =
        methodName == "PUT" ||
                methodName == "POST" ||
                methodName == "DELETE" ||
                methodName == "PATCH"

    private companion object {
        const val CORRELATION_ID_HEADER = "X-Correlation-ID"
        const val APP_AGENT_HEADER = "app-agent"
        const val AID_HEADER = "AID"
        const val AID_VALUE = "App"
        const val APP_VERSION_HEADER = "app-version"
        const val TRACE_USER_HEADER = "Trace-User"
    }
}

/*
 * Checks whether a URL is reachable by sending one HEAD request through the injected client. Any
 * completed response maps to Reachable. Failures are sorted by the exception helper into DNS,
 * timeout or generic unreachable results, and cancellation is rethrown.
 */
package com.drasatra.mobile.core.networking.ktor.data.connectivity

import com.drasatra.mobile.core.networking.ktor.data.ExceptionCheckHelper
import com.drasatra.mobile.core.networking.ktor.domain.connectivity.HealthProbeClient
import com.drasatra.mobile.core.networking.ktor.domain.connectivity.HealthProbeResult
import io.ktor.client.HttpClient
import io.ktor.client.request.head
import java.util.concurrent.CancellationException

internal class KtorHealthProbeClient(
    private val httpClient: HttpClient,
    private val connectivityExceptionCheckHelper: ExceptionCheckHelper
) : HealthProbeClient {

    override suspend fun probe(url: String): HealthProbeResult {
        return try {
            httpClient.head(url)
            HealthProbeResult.Reachable
        } catch (e: CancellationException) {
            // Must let cancellation bubble up so that callers can cancel probes.
            throw e
        } catch (e: Exception) {
            // The DNS check runs before the timeout check, so an exception that matches both is
            // reported as DnsFailure. Anything matching neither becomes Unreachable.
            when {
                connectivityExceptionCheckHelper.isDnsFailure(e) -> HealthProbeResult.DnsFailure(e)
                connectivityExceptionCheckHelper.isTimeout(e) -> HealthProbeResult.Timeout(e)
                else -> HealthProbeResult.Unreachable(e)
            }
        }
    }
}

/*
 * Probes a given URL and reports the outcome as a HealthProbeResult.
 */
package com.drasatra.mobile.core.networking.ktor.domain.connectivity

interface HealthProbeClient {
    suspend fun probe(url: String): HealthProbeResult
}

/*
 * Outcome of one health probe call: the backend answered, or the call failed because the host was unreachable, the
 * call timed out, or the host name could not be resolved; each failure keeps its exception.
 */
package com.drasatra.mobile.core.networking.ktor.domain.connectivity

sealed interface HealthProbeResult {
    data object Reachable : HealthProbeResult

    data class Unreachable(val exception: Exception) : HealthProbeResult

    data class Timeout(val exception: Exception) : HealthProbeResult

    data class DnsFailure(val exception: Exception) : HealthProbeResult
}

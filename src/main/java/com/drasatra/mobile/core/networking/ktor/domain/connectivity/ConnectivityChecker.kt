/*
 * Decides whether the app can reach its backend, with a platform network check in front of a
 * health-probe check; only the probe outcome is cached. checkConnectivity fails fast when the
 * platform reports no network. Otherwise checkBackendReachability takes a mutex and either reuses
 * the cached result or runs canReachBackend under a 30-second overall timeout. canReachBackend
 * probes up to three times and maps each probe outcome to a ConnectivityResult. The retryable flag
 * of that result, read by keepRetrying, decides whether to loop. Successes stay cached for five
 * minutes and any other result for ten seconds.
 */
package com.drasatra.mobile.core.networking.ktor.domain.connectivity

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.mobile.core.time.TimeProvider
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * Checks whether the network is available and whether the backend endpoint is reachable.
 *
 * The checker maintains a short-lived Health-Probe result cache so repeated checks can reuse
 * recent results while still allowing retries when network conditions change. The cache uses
 * shorter TTLs for failure states and longer TTLs for successful checks.
 */
public class ConnectivityChecker internal constructor(
    private val reachabilityChecker: NetworkReachabilityChecker,
    private val healthProbeClient: HealthProbeClient,
    private val healthProbeUrl: String,
    private val logger: Logger,
) {
    /**
     * Holds the last backend result and when it was stored; it is read and written only while
     * holding networkConnectionMutex.
     */
    private var cachedCheck: CachedCheck? = null
    /**
     * Serializes backend checks, so concurrent callers wait for one probe run and then receive its
     * cached result instead of probing in parallel.
     */
    private val networkConnectionMutex = Mutex()

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    public suspend fun checkConnectivity(): ConnectivityResult {
        // This platform check runs on every call and is never cached, so a lost connection is
        // reported at once even while a Connected result is still cached.
        if (!reachabilityChecker.isNetworkAvailable()) {
            // If platform reports "disconnected", short-circuit.
            return ConnectivityResult.Failed(IllegalStateException("Network is unreachable"), false)
        }

        // Platform says "connected" → still verify with health endpoint
        return checkBackendReachability()
    }

    private data class CachedCheck(val result: ConnectivityResult, val timestamp: Long)

    private suspend fun checkBackendReachability(): ConnectivityResult = networkConnectionMutex.withLock {
        val cached = cachedCheck
        if (cached == null || isCachedCheckExpired(cached)) {
            val result: ConnectivityResult = try {
                // The timeout bounds all attempts and retry delays together, not each probe.
                withTimeout(maxRetriesTimeout) { canReachBackend() }
            } catch (e: TimeoutCancellationException) {
                logger.d(throwable = e) { "Failed to determine Internet connection availability" }
                // Hitting the overall timeout gives a non-retryable failure, which is cached for
                // the short negative TTL like any other failure.
                ConnectivityResult.Failed(e, false)
            }
            cachedCheck = CachedCheck(result = result, timestamp = TimeProvider.nowUtcMs())
            result
        } else {
            logger.d { "Returning cached backend reachability result: ${cached.result}" }
            cached.result
        }
    }

    private fun isCachedCheckExpired(cached: CachedCheck): Boolean {
        val ttl = when (cached.result) {
            // Only Connected gets the five-minute TTL; Failed and Unknown both expire after ten
            // seconds, so a recheck happens soon.
            ConnectivityResult.Connected -> positiveCacheTtl
            else -> negativeCacheTtl
        }
        // The comparison is strictly greater, so a Connected result stored at time T is reused
        // until more than 300,000 ms have passed.
        val isExpired = TimeProvider.sinceMs(cached.timestamp) > ttl.inWholeMilliseconds
        logger.v { "latest: ${cached.timestamp}, TTL: $ttl, result: ${cached.result}, isExpired: $isExpired" }
        return isExpired
    }

    private suspend fun canReachBackend(): ConnectivityResult {
        var result: ConnectivityResult? = null
        var attempts = 0

        // Because result starts null, the first probe always runs; after two retryable failures a
        // third probe runs, then attempts reaches 3 and the loop stops.
        while (keepRetrying(result, attempts)) {
            try {
                result = when (val probeResult = healthProbeClient.probe(healthProbeUrl)) {
                    is HealthProbeResult.Reachable -> {
                        ConnectivityResult.Connected
                    }

                    is HealthProbeResult.Unreachable -> {
                        handleUnreachable(probeResult)
                    }

                    is HealthProbeResult.Timeout -> {
                        handleTimeout(probeResult)
                    }

                    is HealthProbeResult.DnsFailure -> {
                        handleDnsFailure(probeResult, attempts)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation, including expiry of the outer withTimeout, from
                // being turned into an Unknown result by the generic catch below.
                throw e
            } catch (e: Exception) {
                // Unknown is treated as final by keepRetrying, so an unexpected exception ends the
                // loop.
                result = ConnectivityResult.Unknown(e)
            }

            attempts++
        }
        return result ?: ConnectivityResult.Unknown(IllegalStateException("Connectivity result has not been set"))
    }

    private fun handleUnreachable(probeResult: HealthProbeResult.Unreachable): ConnectivityResult.Failed {
        logger.d { "Failed to check connectivity, host is unreachable" }
        return ConnectivityResult.Failed(probeResult.exception, false)
    }

    private fun handleTimeout(probeResult: HealthProbeResult.Timeout): ConnectivityResult.Failed {
        logger.d { "Failed to check connectivity, timeout" }
        // Timeouts are retryable and are retried at once, with no delay.
        return ConnectivityResult.Failed(probeResult.exception, true)
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun handleDnsFailure(
        probeResult: HealthProbeResult.DnsFailure,
        attempt: Int,
    ): ConnectivityResult.Failed {
        logger.d(throwable = probeResult.exception) { "Failed to determine backend reachable (attempt ${attempt + 1})" }

        // A DNS failure is retried only while the platform still reports a network; otherwise the
        // failure is final.
        return if (reachabilityChecker.isNetworkAvailable()) {
            // The backoff is linear: attempt 0 waits 500 ms, attempt 1 waits 1000 ms and attempt 2
            // waits 1500 ms. The wait comes before keepRetrying runs, so three DNS failures cost
            // 3000 ms in total.
            val delayMillis = (attempt + 1) * INITIAL_HEALTH_PROBE_RETRY_DELAY_MILLIS
            logger.d { "Retrying health probe call in $delayMillis after exception: ${probeResult.exception::class.simpleName}" }
            delay(delayMillis.milliseconds)
            ConnectivityResult.Failed(probeResult.exception, true)
        } else {
            logger.d(throwable = probeResult.exception) { "Preconditions failure or exceeded attempts: $attempt out of $MAX_HEALTH_PROBE_RETRIES_COUNT" }
            ConnectivityResult.Failed(probeResult.exception, false)
        }
    }

    private fun keepRetrying(result: ConnectivityResult?, attempt: Int): Boolean {
        return when (result) {
            is ConnectivityResult.Connected -> false
            is ConnectivityResult.Failed -> result.retryable && attempt < MAX_HEALTH_PROBE_RETRIES_COUNT
            is ConnectivityResult.Unknown -> false
            null -> true // result is not determined yet, keep retrying
        }
    }

    public companion object {
        private val positiveCacheTtl = 300_000.milliseconds
        private val negativeCacheTtl = 10_000.milliseconds
        private const val MAX_HEALTH_PROBE_RETRIES_COUNT = 3
        private val maxRetriesTimeout = 30_000.milliseconds
        private const val INITIAL_HEALTH_PROBE_RETRY_DELAY_MILLIS = 500L // increases linearly: 500, 1000, 1500 ...
    }
}

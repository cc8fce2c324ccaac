/*
 * Decides whether the device is online in two stages: the active network's capabilities must be
 * present, report validated Internet access and use Wi-Fi, cellular or Ethernet, and then a HEAD
 * request to the backend health probe must get any response. checkConnectivity evaluates the
 * capability preconditions, and only when they hold does checkBackendReachability run the probe.
 * That probe runs behind a mutex, reuses a success for five minutes and caps the retry loop in
 * canReachBackend at 30 seconds. isOnlineRx and isOnlineAsync turn the resulting
 * ConnectivityResult into a boolean or a TPConnectivityException. The only shared mutable state is
 * the last success timestamp, which is read and written while the mutex is held.
 */
package com.drasatra.tpandroid.core.networking.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.drasatra.tpandroid.core.networking.hilt.annotation.ConnectivityCheckingHttpClient
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper
import com.drasatra.tpandroid.utilities.exceptions.TPConnectivityException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Provides basic Internet connectivity checks based on the active network capabilities and a
 * health probe call to the backend.
 *
 * Failed checks surface through [TPConnectivityException] in [isOnlineRx].
 */
@Singleton
class ConnectivityChecker @Inject constructor(
    private val connectivityManager: ConnectivityManager,
    private val sharedPrefs: SharedPrefs,
    private val currentTimeWrapper: CurrentTimeWrapper,
    @ConnectivityCheckingHttpClient private val okHttpClient: OkHttpClient,
) {
    /**
     * Time of the last Connected result, or 0 after any other outcome, so a failed or inconclusive
     * probe makes the next call probe again.
     */
    private var latestSuccessfulConnectionTimestamp = 0L

    // Only one health probe check runs at a time; concurrent callers wait for it.
    private val networkConnectionMutex = Mutex()

    /**
     * Built once, on first use, from the environment's base URL with its path replaced by the
     * health probe path; later environment changes are not picked up, and a malformed result
     * throws from URL().
     */
    private val healthProbeUrl by lazy {
        Uri.parse(sharedPrefs.environment.apiBaseUrl)
            .buildUpon()
            .path(HEALTH_PROBE_PATH)
            .build()
            .toString()
            .let { URL(it) }
    }

    /**
     * A suspending call used to determine if the Internet connection is currently online and the
     * backend service is reachable.
     *
     * The call might return inconclusive results (all under [ConnectivityResult.Unknown]).
     *
     * A successful result is kept in memory and reused for the cache interval.
     *
     * Only a single health probe check (which might be slow due to retries) runs at a time, while
     * other checks are suspended until that invocation returns.
     *
     * @return the [ConnectivityResult] that matches the current state/judgement.
     * @see checkBackendReachability
     */
    suspend fun checkConnectivity(): ConnectivityResult {
        Logger.d { "checkConnectivity invocation" }
        // run makes the freshly read preconditions the receiver, so failing preconditions return
        // Failed immediately, without any network call.
        getCheckPreconditions().run {
            return if (areMet(this)) {
                checkBackendReachability()
            } else {
                ConnectivityResult.Failed(IllegalStateException(getDiagnosticMessage(this)))
            }
        }
    }

    /**
     * Null when the active network has no capabilities to report, which makes every precondition
     * false.
     */
    private fun getActiveNetworkCapabilities(): NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
        @Suppress("DEPRECATION")
        connectivityManager.activeNetwork,
    )

    private fun areMet(preconditions: ConnectivityCheckPreconditions): Boolean =
        preconditions.run { hasActiveNetworkCapabilities && hasValidatedInternetCapability && hasValidTransport }

    /**
     * Branches are tested in order, so the message names the first failed precondition; the
     * backend flag is only consulted once all preconditions pass, and its default null falls
     * through to the "available" message.
     */
    private fun getDiagnosticMessage(
        checkPreconditions: ConnectivityCheckPreconditions,
        hasBackendReachabilityResult: Boolean? = null,
    ) = when {
        !checkPreconditions.hasActiveNetworkCapabilities -> "Active network doesn't have network capabilities"
        !checkPreconditions.hasValidatedInternetCapability -> "Active network doesn't have validated Internet capability"
        !checkPreconditions.hasValidTransport -> "Active network doesn't have valid transport"
        hasBackendReachabilityResult == false -> "Couldn't reach backend which means there is no Internet"
        else -> "Determined the Internet connection is available"
    }

    /**
     * INTERNET alone only means the network claims Internet access; VALIDATED is also required so
     * that the system has confirmed it.
     */
    private fun hasValidatedInternetCapability(capabilities: NetworkCapabilities) =
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    private fun hasValidTransport(capabilities: NetworkCapabilities) =
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

    private suspend fun checkBackendReachability(): ConnectivityResult {
        // Callers queued on the lock re-check the cache when they get it, so if the current holder
        // succeeds they return Connected without sending their own probe.
        return networkConnectionMutex.withLock {
            with(isCachedCheckExpired()) {
                // this is the expiry flag bound by with; a fresh success short-circuits to
                // Connected.
                if (!this) {
                    Logger.d { "Returning cached backend reachability result true" }
                    return@withLock ConnectivityResult.Connected
                }
            }

            val result = try {
                // Three attempts that each hit a 12-second client timeout already exceed this
                // 30-second cap, so the cap bounds the whole loop; a timeout becomes Failed rather
                // than propagating.
                withTimeout(maxRetriesTimeoutMillis) {
                    canReachBackend()
                }
            } catch (e: TimeoutCancellationException) {
                Logger.d(throwable = e) { "Failed to determine Internet connection availability" }
                ConnectivityResult.Failed(e)
            }

            return@withLock result.also {
                // Unknown and Failed both reset the timestamp to 0, so only a Connected result is
                // cached.
                latestSuccessfulConnectionTimestamp = if (it == ConnectivityResult.Connected) {
                    currentTimeWrapper.getCurrentTimeMillis()
                } else {
                    0L
                }
            }
        }
    }

    private fun isCachedCheckExpired(): Boolean {
        val intervalSinceLatest = currentTimeWrapper.getCurrentTimeMillis() - latestSuccessfulConnectionTimestamp
        // The comparison is strict: with a success at time T, a call at T+300,000 ms still uses
        // the cache, and one at T+300,001 ms probes again.
        return (intervalSinceLatest > cacheExpirationMillis).also {
            Logger.v { "latest: $latestSuccessfulConnectionTimestamp, TTL: $cacheExpirationMillis, isExpired: $it" }
        }
    }

    internal suspend fun canReachBackend(): ConnectivityResult {
        val healthProbeRequest = createHealthProbeRequest()

        var result: ConnectivityResult
        var retryCount = 0

        // Any HTTP response counts as Connected regardless of its status code, because reaching
        // the server is all that matters; use closes the response.
        do {
            result = try {
                okHttpClient.newCall(healthProbeRequest)
                    .execute()
                    .use { response ->
                        Logger.v { "Response upon connectivity check (attempt ${retryCount + 1}): $response" }
                        ConnectivityResult.Connected
                    }
            } catch (e: UnknownHostException) {
                Logger.w(throwable = e) { "Failed to determine backend reachable (attempt ${retryCount + 1})" }
                // The wait is skipped on the last attempt or when preconditions no longer hold,
                // but whether another attempt runs is decided only by the loop condition.
                if (retryCount + 1 < MAX_HEALTH_PROBE_RETRIES_COUNT && areMet(getCheckPreconditions())) {
                    // Linear backoff: 500 ms after the first failure and 1,000 ms after the
                    // second.
                    val delayMillis = INITIAL_HEALTH_PROBE_RETRY_DELAY_MILLIS * (retryCount + 1)
                    Logger.d { "Retrying health probe call in $delayMillis after exception: ${e.javaClass}" }
                    // Because this delay runs inside the catch handler, a timeout or cancellation
                    // thrown here skips the sibling catches and leaves the loop.
                    delay(delayMillis)
                } else {
                    Logger.d(throwable = e) { "Preconditions failure or exceeded attempts: $retryCount out of $MAX_HEALTH_PROBE_RETRIES_COUNT" }
                }

                ConnectivityResult.Failed(e)
            } catch (e: IOException) {
                Logger.w(throwable = e) { "Failed to determine backend reachable (attempt ${retryCount + 1})" }
                ConnectivityResult.Failed(e)
            } catch (e: Exception) {
                Logger.w(throwable = e) { "Unexpectedly failed to determine backend reachable (attempt ${retryCount + 1})" }
                ConnectivityResult.Unknown(e)
            }
        } while (result.isRetryable() && ++retryCount < MAX_HEALTH_PROBE_RETRIES_COUNT)

        // retryCount is incremented before the comparison, so the loop stops after 3 attempts: the
        // counts 1 and 2 allow retries and 3 ends the loop.
        return result.also { Logger.d { "Returning result $it" } }
    }

    /**
     * Only DNS failures and socket timeouts are retried; every other Failed cause ends the loop on
     * the first attempt.
     */
    private fun ConnectivityResult.isRetryable() = this is ConnectivityResult.Failed &&
        (cause is UnknownHostException || cause is SocketTimeoutException)

    private fun createHealthProbeRequest(): Request {
        // HEAD is used so that no response body is transferred.
        return Request.Builder()
            .url(healthProbeUrl)
            .head()
            .build()
    }

    /**
     * ConnectivityManager is queried afresh on every call, so retries see the current network
     * state.
     */
    private fun getCheckPreconditions(): ConnectivityCheckPreconditions {
        val activeNetworkCapabilities = getActiveNetworkCapabilities()
        return ConnectivityCheckPreconditions(
            hasActiveNetworkCapabilities = activeNetworkCapabilities != null,
            hasValidatedInternetCapability = activeNetworkCapabilities
                ?.let { hasValidatedInternetCapability(it) } == true,
            hasValidTransport = activeNetworkCapabilities?.let { hasValidTransport(it) } == true,
        )
    }

    private class ConnectivityCheckPreconditions(
        val hasActiveNetworkCapabilities: Boolean,
        val hasValidatedInternetCapability: Boolean,
        val hasValidTransport: Boolean,
    )

    /**
     * Returns a [Single] with whether the device is in a connected state and the backend is reachable.
     *
     * A failed check errors with a [TPConnectivityException] while the subscription is still active.
     * Otherwise, use [checkConnectivity] directly.
     */
    fun isOnlineRx(): Single<Boolean> = rxSingle {
        /**
         * An inconclusive Unknown result counts as online, just like Connected.
         */
        when (val checkResult = checkConnectivity()) {
            is ConnectivityResult.Failed -> {
                // After un-subscription the coroutine is no longer active, and false is emitted
                // instead of throwing, since RxJava cannot deliver an error to a disposed Single.
                if (isActive) {
                    throw TPConnectivityException(checkResult.cause)
                } else {
                    Logger.v(throwable = checkResult.cause) { "Connectivity check was cancelled due to un-subscription" }
                    false
                }
            }

            ConnectivityResult.Connected, is ConnectivityResult.Unknown -> true
        }
    }

    /**
     * Suspending form of [isOnlineRx]: returns when the device is online or the check is inconclusive, and throws a
     * [TPConnectivityException] when it is not.
     */
    suspend fun isOnlineAsync() {
        val checkResult = checkConnectivity()
        // Connected and Unknown both return normally, so only Failed throws.
        if (checkResult is ConnectivityResult.Failed) {
            throw TPConnectivityException(checkResult.cause)
        }
    }

    companion object {
        /**
         * That is 300,000 ms.
         */
        private val cacheExpirationMillis: Long = TimeUnit.MINUTES.toMillis(5)

        /**
         * Relative path that replaces any path in the configured base URL.
         */
        private const val HEALTH_PROBE_PATH = "api/healthprobe"

        // A single backend check has a 12-second HTTP timeout
        private val backendCheckTimeoutMillis = TimeUnit.SECONDS.toMillis(12)

        /**
         * Total attempts, including the first one, not the number of extra retries.
         */
        private const val MAX_HEALTH_PROBE_RETRIES_COUNT = 3
        /**
         * Multiplied by the number of the attempt that just failed.
         */
        private const val INITIAL_HEALTH_PROBE_RETRY_DELAY_MILLIS = 500L

        // Upper bound for a whole backend reachability check, including retries
        private val maxRetriesTimeoutMillis = TimeUnit.SECONDS.toMillis(30)

        /**
         * Creates a new [OkHttpClient] with guarded timeouts appropriate for connectivity checks.
         */
        fun makeOkHttpClient(): OkHttpClient {
            // Each call builds a separate client whose connect, read and write timeouts are each
            // 12 seconds on their own.
            return OkHttpClient.Builder()
                .connectTimeout(backendCheckTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(backendCheckTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(backendCheckTimeoutMillis, TimeUnit.MILLISECONDS)
                .build()
        }
    }
}

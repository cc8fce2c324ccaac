/*
 * Wraps Firebase Remote Config in a singleton that sets up one instance on the IO dispatcher and
 * hands it to every reader through withRemoteConfig. The first read starts setup: settings, XML
 * defaults, a real-time update listener, then a fetch-and-activate only if the last fetch is old
 * enough. Readers suspend until setup completes. If setup fails, debug builds throw and release
 * builds return the caller's default. Changes to registered keys, whether from the listener,
 * initialize or a forced refresh, are published on remoteUpdates as a timestamped key set.
 */
package com.drasatra.tpandroid.utilities.remoteconfig.repository

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper
import com.drasatra.tpandroid.utilities.exceptions.RemoteConfigUnavailableException
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteConfigProvider
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.model.RemoteConfigUpdate

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

@Singleton
class RemoteConfigRepository @Inject constructor(
    internal val remoteConfigProvider: RemoteConfigProvider,
    private val applicationCoroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val currentTimeWrapper: CurrentTimeWrapper,
    internal val logger: Logger,
    private val buildConfigWrapper: UtilBuildConfigProvider,
) {

    /**
     * Starts with an empty key set stamped at construction; initialize treats that emptiness as
     * "no emission yet" and replaces it with the full key set.
     */
    private val _remoteUpdates: MutableStateFlow<RemoteConfigUpdate> =
        MutableStateFlow(
            RemoteConfigUpdate(currentTimeWrapper.getCurrentTimeMillis(), emptySet())
        )
    val remoteUpdates: StateFlow<RemoteConfigUpdate>
        get() = _remoteUpdates

    // This cache is only valid for one session.
    private val sessionBooleansSnapshot = ConcurrentHashMap<String, Boolean>()
    internal val gson = Gson()

    /**
     * The lazy wrapper lets only the first withRemoteConfig call launch setup; every later caller
     * gets the same deferred. A failure stored here is never retried for the singleton's lifetime.
     */
    private val remoteConfigInitialization by lazy {
        CompletableDeferred<FirebaseRemoteConfig>().also {
            applicationCoroutineScope.launch(ioDispatcher) {
                // Measured with System.currentTimeMillis, not the injected clock, and used only
                // for the duration log.
                val initializationStartedTimestamp = System.currentTimeMillis()

                runCatching {
                    val remoteConfig = remoteConfigProvider.remoteConfigInstance

                    // Settings are applied and awaited before any fetch, so the one-hour minimum
                    // interval governs later non-forced fetches.
                    remoteConfig.setConfigSettingsAsync(
                        remoteConfigSettings {
                            minimumFetchIntervalInSeconds = minFetchIntervalSecs
                        }
                    ).await()

                    // The bundled defaults let getters return XML values even before any fetch
                    // succeeds.
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()

                    remoteConfig.addOnConfigUpdateListener(
                        InternalConfigUpdateListener(remoteConfig)
                    )

                    // Fetch errors and timeouts are handled inside this call, so a failed fetch
                    // still completes setup with cached or default values.
                    tryToFetchAndActivateConfigIfNeeded(remoteConfig)

                    remoteConfig
                }.onSuccess { remoteConfig ->
                    it.complete(remoteConfig)
                }.onFailure { error ->
                    logger.e(throwable = error) {
                        "Remote Config initialization failed"
                    }
                    // Every awaiting and future reader then receives this error through
                    // withRemoteConfig.
                    it.completeExceptionally(error)
                }

                val initializationEndedTimestamp = System.currentTimeMillis()
                val initializationDuration = initializationEndedTimestamp - initializationStartedTimestamp
                logger.i {
                    "Initialized in $initializationDuration millis"
                }
            }
        }
    }

    /**
     * Used for "everything may have changed" emissions after setup or a forced refresh.
     */
    private fun allRegisteredVariableKeys(): Set<String> {
        return RemoteVariableHandle.entries.map { it.key }.toSet()
    }

    inner class InternalConfigUpdateListener(
        internal val initializedRemotedConfig: FirebaseRemoteConfig,
    ) : ConfigUpdateListener {
        override fun onUpdate(configUpdate: ConfigUpdate) {
            logger.v { "onUpdate: ${configUpdate.updatedKeys.joinToString(" ,")}" }

            val allRegisteredVariableKeys = RemoteVariableHandle.entries.map { it.key }

            // For example, updated keys {a, x} with registered keys {a, b} give {a}, so keys no
            // handle uses are dropped.
            val updatedExpectedVariableKeys = configUpdate.updatedKeys
                .intersect(allRegisteredVariableKeys)

            // Pushes that touch only unregistered keys neither activate nor emit.
            if (updatedExpectedVariableKeys.isEmpty()) return

            activateUpdatedConfigAndNotifyCollectors(updatedExpectedVariableKeys)
        }

        override fun onError(error: FirebaseRemoteConfigException) {
            logger.w(throwable = error) { "Config update error with code: ${error.code}" }
        }

        private fun activateUpdatedConfigAndNotifyCollectors(
            updatedExpectedVariables: Set<String>
        ) {
            applicationCoroutineScope.launch(ioDispatcher) {
                val isConfigActivated = initializedRemotedConfig.activate().await()
                // activate resolves false when there is nothing new to activate, and then
                // collectors are not told of a change.
                if (!isConfigActivated) return@launch
                logger.v { "Emit RemoteConfig update for ${updatedExpectedVariables.joinToString(" ,")}" }
                emitUpdate(updatedExpectedVariables)
            }
        }
    }

    internal suspend fun tryToFetchAndActivateConfigIfNeeded(
        remoteConfig: FirebaseRemoteConfig,
    ) {
        // Example: a fetch 13 hours ago gives 46,800,000 ms, which is at least the 43,200,000 ms
        // limit, so a fetch runs; one 2 hours ago is skipped.
        val timeSinceLastFetch = currentTimeWrapper.getCurrentTimeMillis() - remoteConfig.info.fetchTimeMillis

        if (timeSinceLastFetch < fetchExpirationIntervalMillis) {
            logger.v { "Won't fetch Remote Config as cached hasn't expired" }
            return
        }

        logger.i { "Fetching Remote Config: Cache expired, attempting update..." }

        runCatching {
            // A timeout yields null, which maps to false, so a slow network delays setup by at
            // most five seconds.
            withTimeoutOrNull(fetchTimeoutMillis.toDuration(DurationUnit.MILLISECONDS)) {
                remoteConfig.fetchAndActivate().await()
            } ?: false
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Other errors are only logged; the result below then falls back to false.
            logger.i(
                throwable = error
            ) { "Remote Config fetch attempt failed due to an error." }
        }.also { fetchAndActivationResult ->
            logFetchAndActivationStatus(
                fetchStatus = remoteConfig.info.lastFetchStatus,
                success = fetchAndActivationResult.getOrDefault(false)
            )
        }
    }

    private suspend fun forceFetchAndActivate(
        remoteConfig: FirebaseRemoteConfig,
    ): Boolean {
        return runCatching {
            withTimeoutOrNull(fetchTimeoutMillis.toDuration(DurationUnit.MILLISECONDS)) {
                // A cache expiration of 0 ignores the one-hour minimum interval, so the server is
                // always asked for fresh values.
                remoteConfig.fetch(0L).await()
                remoteConfig.activate().await()
            } ?: false
        }.onFailure { error ->
            if (error is CancellationException) throw error
            logger.i(
                throwable = error
            ) { "Remote Config forced refresh failed due to an error." }
        }.getOrDefault(false)
    }

    /**
     * Only logs. The status is read after the attempt, so after a timeout it may still describe an
     * earlier fetch.
     */
    private fun logFetchAndActivationStatus(fetchStatus: Int, success: Boolean) {
        when (fetchStatus) {
            FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS ->
                logger.i { "Remote Config fetch succeeded. New values applied: $success" }

            FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE ->
                logger.w { "Remote Config fetch failed. Using last known values." }

            FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET ->
                logger.w { "Remote Config has never been fetched before!" }

            FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED ->
                logger.w { "Remote Config fetch was throttled. Too many requests!"}

            else ->
                logger.w { "Remote Config fetch status unknown $fetchStatus. Success: $success" }
        }
    }

    suspend fun initialize() {
        withRemoteConfig(Unit) {
            logger.d { "RemoteConfig is initialized" }
            // If anything has already been emitted, for example by the listener, the full-key
            // emission is skipped.
            if (_remoteUpdates.value.updatedValueKeys.isNotEmpty()) return@withRemoteConfig
            logger.d { "Make initial emission of all registered variable handles" }
            emitUpdate(allRegisteredVariableKeys())
        }
    }

    /**
     * Returns false on timeout, error, unavailable config or nothing new to activate; only true
     * emits all registered keys.
     */
    suspend fun refreshAndActivate(): Boolean = withRemoteConfig(false) {
        forceFetchAndActivate(it).also { result ->
            if (result) {
                emitUpdate(allRegisteredVariableKeys())
            }
        }
    }

    /**
     * Each emission replaces the previous one, so collectors see only the latest key set, not a
     * union of earlier ones.
     */
    internal fun emitUpdate(updatedExpectedVariables: Set<String>) {
        _remoteUpdates.update {
            RemoteConfigUpdate(
                timestamp = currentTimeWrapper.getCurrentTimeMillis(),
                updatedValueKeys = updatedExpectedVariables
            )
        }
    }

    /**
     * Suspends until setup finishes. Errors thrown by call itself, not only setup failures, take
     * the same debug-throw or release-default path.
     */
    private suspend fun <T> withRemoteConfig(
        defaultValue: T,
        call: suspend (FirebaseRemoteConfig) -> T,
    ): T {
        runCatching {
            remoteConfigInitialization.await().let { remoteConfig ->
                call(remoteConfig)
            }
        }.onSuccess { result ->
            return result
        }.onFailure { error ->
            if (error is CancellationException) throw error
            if (buildConfigWrapper.isDebug) {
                throw RemoteConfigUnavailableException(cause = error)
            } else {
                logger.e(throwable = error) { "Remote Config unavailable in production. Using default value." }
                return defaultValue
            }
        }

        return defaultValue
    }


    /**
     * Firebase returns the active fetched value or else the XML default; defaultValue here applies
     * only when config is unavailable.
     */
    suspend fun getBoolean(variableHandle: RemoteVariableHandle, defaultValue: Boolean) =
        withRemoteConfig(defaultValue) {
            it.getBoolean(variableHandle.key)
        }

    suspend fun getLong(variableHandle: RemoteVariableHandle, defaultValue: Long) =
        withRemoteConfig(defaultValue) {
            it.getLong(variableHandle.key)
        }

    suspend fun getDouble(variableHandle: RemoteVariableHandle, defaultValue: Double) =
        withRemoteConfig(defaultValue) {
            it.getDouble(variableHandle.key)
        }

    suspend fun getString(variableHandle: RemoteVariableHandle, defaultValue: String) =
        withRemoteConfig(defaultValue) {
            it.getString(variableHandle.key)
        }

    /**
     * The first read of a key pins its value for the rest of the process, so later remote updates
     * don't change what callers see.
     */
    suspend fun getSessionBoolean(
        variableHandle: RemoteVariableHandle,
        defaultValue: Boolean = false,
    ): Boolean {
        val key = variableHandle.key
        sessionBooleansSnapshot[key]?.let { return it }

        val fromFirebase = getBoolean(variableHandle, defaultValue)

        // If two coroutines race past the check above, putIfAbsent keeps whichever value was
        // stored first and both return it, so all callers agree.
        return sessionBooleansSnapshot.putIfAbsent(key, fromFirebase) ?: fromFirebase
    }


    suspend fun <T> getValue(
        variableHandle: RemoteVariableHandle,
        clazz: Class<T>,
        default: T? = null,
    ) = withRemoteConfig(default) {
        // The key's raw string is decoded as JSON into clazz.
        val json = it.getString(variableHandle.key)
        return@withRemoteConfig try {
            // A null from Gson also falls back to default.
            gson.fromJson(json, clazz) ?: default
        } catch (e: JsonSyntaxException) {
            // Only malformed JSON is caught here; a parsed value whose shape does not match clazz
            // may still throw and take withRemoteConfig's failure path.
            logger.d(throwable = e) { "Failed to parse value of ${variableHandle.key}" }
            default
        }
    }

    companion object {
        /**
         * 3,600 seconds between non-forced fetches.
         */
        internal val minFetchIntervalSecs: Long = TimeUnit.HOURS.toSeconds(1)
        /**
         * 5,000 ms limit on each fetch attempt.
         */
        private val fetchTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(5)
        /**
         * 43,200,000 ms; a fetch at startup happens only once the last fetch is at least this old.
         */
        val fetchExpirationIntervalMillis: Long = TimeUnit.HOURS.toMillis(12)
    }
}

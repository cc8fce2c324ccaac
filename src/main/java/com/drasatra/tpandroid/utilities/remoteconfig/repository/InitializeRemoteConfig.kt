/*
 * Sets up the Remote Config instance in order: fetch interval, XML defaults, update listener, then
 * an initial fetch. It then completes the deferred with the configured instance. Any throwable on
 * the way completes the deferred exceptionally instead, and the elapsed time is logged either way.
 */
package com.drasatra.tpandroid.utilities.remoteconfig.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.drasatra.tpandroid.utilities.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.await

internal suspend fun initializeRemoteConfig(
    repository: RemoteConfigRepository,
    deferred: CompletableDeferred<FirebaseRemoteConfig>
) {
    val startTime = System.currentTimeMillis()
    try {
        val remoteConfig: FirebaseRemoteConfig = repository.remoteConfigProvider.remoteConfigInstance

        val remoteConfigSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = RemoteConfigRepository.minFetchIntervalSecs
        }

        // Awaiting means a failed task throws into the catch, so the later steps are skipped.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings).await()

        // Set default values from local `remote_config_defaults.xml` resources
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()

        // Update the service listeners when updates are available
        remoteConfig.addOnConfigUpdateListener(repository.InternalConfigUpdateListener(remoteConfig))

        // Initially fetch and activate the available remote values
        repository.tryToFetchAndActivateConfigIfNeeded(remoteConfig)

        // Continue with business logic when initialization completes
        deferred.complete(remoteConfig)
    } catch (e: Throwable) {
        repository.logger.e(throwable = e) { "Remote Config initialization failed" }
        // Waiters on the deferred then receive e rather than suspending forever.
        deferred.completeExceptionally(e)
    }
    // This runs after both success and failure, so the logged duration also covers failed
    // attempts.
    val endTime = System.currentTimeMillis()
    repository.logger.i { "Initialized in ${endTime - startTime} millis" }
}

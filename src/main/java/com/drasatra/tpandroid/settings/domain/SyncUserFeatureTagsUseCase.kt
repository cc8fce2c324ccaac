/*
 * Pushes the user's feature-tag string to Firebase user properties and records it as the last
 * synced value. It then starts a remote-config refresh in the application scope. `sync` does this
 * only in production or qa, and only when the tags differ from the recorded value. `clear` always
 * resets both to null.
 */
package com.drasatra.tpandroid.settings.domain

import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.tpandroid.settings.repository.SyncedUserFeatureTagsRepository
import com.drasatra.tpandroid.utilities.analytics.FirebaseUserProperties
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class SyncUserFeatureTagsUseCase @Inject constructor(
    private val appConfig: AppConfig,
    private val syncedUserFeatureTagsRepository: SyncedUserFeatureTagsRepository,
    private val firebaseUserProperties: FirebaseUserProperties,
    private val remoteConfigManager: RemoteConfigManager,
    private val applicationCoroutineScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun sync(userFeatureTags: String?) {
        if (!isSupportedEnvironment()) return

        val lastSyncedUserFeatureTags = syncedUserFeatureTagsRepository.getLastSyncedUserFeatureTags()
        // This is nullable equality, so null twice in a row skips the update, while going from a
        // non-null value to null still triggers one.
        if (lastSyncedUserFeatureTags == userFeatureTags) return

        updateUserFeatureTags(userFeatureTags)
    }

    suspend fun clear() {
        // Skips the environment check and the duplicate check, so it always writes null and
        // refreshes.
        updateUserFeatureTags(null)
    }

    private suspend fun updateUserFeatureTags(userFeatureTags: String?) {
        firebaseUserProperties.setUserFeatureTags(userFeatureTags)
        // If the Firebase call throws, this line is never reached, so the old record stays and the
        // next `sync` tries again.
        syncedUserFeatureTagsRepository.setLastSyncedUserFeatureTags(userFeatureTags)
        // Launched in the application scope, so `sync` returns without waiting and the refresh
        // outlives the caller's scope.
        applicationCoroutineScope.launch(ioDispatcher) {
            remoteConfigManager.refreshAndActivate()
        }
    }

    /**
     * The match is exact and case-sensitive, so any other value, such as "Production", makes
     * `sync` a no-op.
     */
    private fun isSupportedEnvironment(): Boolean = when (appConfig.environment) {
        "production",
        "qa",
        -> true
        else -> false
    }
}

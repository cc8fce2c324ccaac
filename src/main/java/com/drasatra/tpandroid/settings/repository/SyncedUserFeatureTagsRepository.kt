/*
 * Stores and reads the most recently synced user feature tags string.
 */
package com.drasatra.tpandroid.settings.repository

interface SyncedUserFeatureTagsRepository {
    suspend fun setLastSyncedUserFeatureTags(userFeatureTags: String?)
    suspend fun getLastSyncedUserFeatureTags(): String?
}

/*
 * Persists the last synced user feature tags string through PrefsAdapter. Each call hands
 * PrefsAdapter both the legacy SharedPreferences and DataStorePrefs. Both stores are resolved
 * lazily through SuspendLazy, and every access runs on the injected IO dispatcher, so callers may
 * use it from any coroutine context.
 */
package com.drasatra.tpandroid.settings.repository

import android.content.SharedPreferences

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.storage.prefs.PrefsAdapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SyncedUserFeatureTagsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePrefs: SuspendLazy<DataStorePrefs>,
    private val legacyPrefs: SuspendLazy<SharedPreferences>,
) : SyncedUserFeatureTagsRepository {
    override suspend fun setLastSyncedUserFeatureTags(userFeatureTags: String?) {
        withContext(ioDispatcher) {
            PrefsAdapter.writeStringValue(
                legacyPrefs.get(),
                dataStorePrefs.get(),
                LAST_SYNCED_USER_FEATURE_TAGS,
                userFeatureTags,
            )
        }
    }

    /**
     * Null is passed as the default, so a key that was never written can come back as null.
     */
    override suspend fun getLastSyncedUserFeatureTags() =
        withContext(ioDispatcher) {
            PrefsAdapter.getStringValue(
                legacyPrefs.get(),
                dataStorePrefs.get(),
                LAST_SYNCED_USER_FEATURE_TAGS,
                null,
            )
        }

    private companion object {
        /**
         * The same key is used for both reading and writing, and it is shared with whatever else
         * PrefsAdapter keeps in these stores.
         */
        private const val LAST_SYNCED_USER_FEATURE_TAGS =
            "com.drasatra.tpandroid.LAST_SYNCED_USER_FEATURE_TAGS"
    }
}

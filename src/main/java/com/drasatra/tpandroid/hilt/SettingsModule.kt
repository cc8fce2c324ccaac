/*
 * Gives Hilt a single SyncedUserFeatureTagsRepository. It is wired the same way as the messaging
 * repositories, with the IO dispatcher and both SuspendLazy stores from PreferencesModule, so it
 * reads from the same DataStore and legacy prefs files.
 */
package com.drasatra.tpandroid.hilt

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.settings.repository.SyncedUserFeatureTagsRepository
import com.drasatra.tpandroid.settings.repository.SyncedUserFeatureTagsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {

    @Singleton
    @Provides
    internal fun provideSyncedUserFeatureTagsRepository(
        ioDispatcher: CoroutineDispatcher,
        dataStorePrefs: SuspendLazy<DataStorePrefs>,
        legacyPrefs: SuspendLazy<SharedPreferences>,
    ): SyncedUserFeatureTagsRepository {
        // Arguments are positional and must follow the constructor's parameter order.
        return SyncedUserFeatureTagsRepositoryImpl(ioDispatcher, dataStorePrefs, legacyPrefs)
    }
}

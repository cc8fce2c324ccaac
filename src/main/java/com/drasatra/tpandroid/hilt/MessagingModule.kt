/*
 * Supplies the app-wide messaging repositories to Hilt. Each provider takes the same IO dispatcher
 * plus both SuspendLazy stores bound in PreferencesModule, the DataStore prefs and the legacy
 * SharedPreferences, so all three repositories work against the same two stores. Only the
 * log-items repository also receives the shared Json from SerializationModule.
 */
package com.drasatra.tpandroid.hilt

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.messaging.repository.ClearMessageCommandRepository
import com.drasatra.tpandroid.core.messaging.repository.ClearMessageCommandRepositoryImpl
import com.drasatra.tpandroid.core.messaging.repository.LogItemsRepository
import com.drasatra.tpandroid.core.messaging.repository.LogItemsRepositoryImpl
import com.drasatra.tpandroid.core.messaging.repository.SuggestedItemIdsRepository
import com.drasatra.tpandroid.core.messaging.repository.SuggestedItemIdsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object MessagingModule {

    /**
     * Built once and reused by every class that injects SuggestedItemIdsRepository.
     */
    @Singleton
    @Provides
    internal fun provideEventSuggestionIdsRepository(
        ioDispatcher: CoroutineDispatcher,
        dataStorePrefs: SuspendLazy<DataStorePrefs>,
        legacyPrefs: SuspendLazy<SharedPreferences>,
    ): SuggestedItemIdsRepository {
        // The arguments are positional, so they must follow the constructor's parameter order.
        return SuggestedItemIdsRepositoryImpl(ioDispatcher, dataStorePrefs, legacyPrefs)
    }

    /**
     * Built once and reused by every class that injects LogItemsRepository.
     */
    @Singleton
    @Provides
    internal fun provideLogItemsRepository(
        ioDispatcher: CoroutineDispatcher,
        dataStorePrefs: SuspendLazy<DataStorePrefs>,
        legacyPrefs: SuspendLazy<SharedPreferences>,
        json: Json
    ): LogItemsRepository {
        // This is the only messaging repository given the Json instance.
        return LogItemsRepositoryImpl(ioDispatcher, dataStorePrefs, legacyPrefs, json)
    }

    @Singleton
    @Provides
    internal fun provideClearMessageCommandRepository(
        ioDispatcher: CoroutineDispatcher,
        dataStorePrefs: SuspendLazy<DataStorePrefs>,
        legacyPrefs: SuspendLazy<SharedPreferences>
    ): ClearMessageCommandRepository {
        // Takes the same stores as the other two repositories, so all three share one DataStore
        // and one legacy prefs file.
        return ClearMessageCommandRepositoryImpl(ioDispatcher, dataStorePrefs, legacyPrefs)
    }
}

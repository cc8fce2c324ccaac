/*
 * Hilt bindings in the singleton component that expose the storage provider and the repository
 * through their interfaces.
 */
package com.drasatra.tpandroid.core.storage.hilt

import com.drasatra.tpandroid.core.storage.RealmSource
import com.drasatra.tpandroid.core.storage.repository.RealmRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
object StorageModule {
    @IntoSet
    @Provides
    fun provideFeatureRealmEntitiesProvider(
        storageGlobalRealmEntriesProvider: StorageGlobalRealmEntriesProvider
    ): RealmEntitiesProvider =
        storageGlobalRealmEntriesProvider

    /**
     * Requests for RealmSource receive the injected RealmRepository.
     */
    @Provides
    fun provideRealmSource(realmRepository: RealmRepository): RealmSource = realmRepository
}

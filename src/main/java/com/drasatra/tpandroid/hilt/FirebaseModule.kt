/*
 * Hilt module for push-notification wiring. It provides two preference-backed repositories built
 * from the shared I/O dispatcher and lazy preference sources. It also provides a lazily created
 * Retrofit implementation of FirebaseRegistrationApi. Every binding is a singleton in the
 * application component.
 */
package com.drasatra.tpandroid.hilt

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.notifications.FcmSettingsRepository
import com.drasatra.tpandroid.core.notifications.FcmSettingsRepositoryImpl
import com.drasatra.tpandroid.core.notifications.FirebaseAuthTokenRepository
import com.drasatra.tpandroid.core.notifications.FirebaseAuthTokenRepositoryImpl
import com.drasatra.tpandroid.core.notifications.FirebaseRegistrationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
internal object FirebaseModule {
    /**
     * Same dependency set as the token repository below; each gets its own Impl instance.
     */
    @Singleton
    @Provides
    fun provideFcmSettingsRepository(
        ioDispatcher: CoroutineDispatcher,
        dataStorePrefs: SuspendLazy<DataStorePrefs>,
        legacyPrefs: SuspendLazy<SharedPreferences>,
    ): FcmSettingsRepository =
        FcmSettingsRepositoryImpl(
            ioDispatcher = ioDispatcher,
            dataStorePrefs = dataStorePrefs,
            legacyPrefs = legacyPrefs,
        )

    /**
     * The method name differs from its return type, and Hilt binds FirebaseAuthTokenRepository by
     * return type.
     */
    @Singleton
    @Provides
    fun provideFirebaseAuthRepository(
        ioDispatcher: CoroutineDispatcher,
        dataStorePrefs: SuspendLazy<DataStorePrefs>,
        legacyPrefs: SuspendLazy<SharedPreferences>,
    ): FirebaseAuthTokenRepository =
        FirebaseAuthTokenRepositoryImpl(
            ioDispatcher = ioDispatcher,
            dataStorePrefs = dataStorePrefs,
            legacyPrefs = legacyPrefs,
        )

    /**
     * Returning a SuspendLazy means injection does not touch Retrofit; the API is only created
     * when a caller suspends on it.
     */
    @Singleton
    @Provides
    fun provideFirebaseRegistrationApi(
        networkService: TPNetworkService,
    ): SuspendLazy<FirebaseRegistrationApi> =
        SuspendLazy {
            // Suspends until the network service's Retrofit instance is available, then has
            // Retrofit generate an implementation of the interface.
            networkService.retrofit.create(FirebaseRegistrationApi::class.java)
        }
}

/*
 * Builds the storage layer that the repositories depend on: an encrypted legacy SharedPreferences
 * file, a PreferencesDataSourceFactory, and the DataStorePrefs store obtained from that factory.
 * Both stores are wrapped in SuspendLazy blocks, so they are produced by those blocks rather than
 * at the moment the binding is provided. The factory is given the crypto and preference store
 * providers bound at the end of this module, along with the shared Json and dispatcher. The file
 * names used by the two store providers have to match a pair in the factory's name map.
 */
package com.drasatra.tpandroid.hilt

import android.content.Context
import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.mobile.core.datastore.data.PreferenceStoreProvider
import com.drasatra.mobile.core.datastore.data.PreferencesDataSourceFactory
import com.drasatra.mobile.core.datastore.data.crypto.CryptoStoreProvider
import com.drasatra.tpandroid.core.storage.prefs.EncryptedSharedPrefsFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {

    /**
     * One SuspendLazy wrapper for the whole app.
     */
    @Singleton
    @Provides
    fun provideLegacySharedPrefs(
        @ApplicationContext context: Context
    ): SuspendLazy<SharedPreferences> = SuspendLazy {
        // The name "preferences" matches the legacy value paired with
        // "drasatra_prefs.preferences_pb" in the factory's map.
        EncryptedSharedPrefsFactory.create(
            EncryptedSharedPrefsFactory.Parameters(
                context = context,
                name = "preferences"
            )
        )
    }

    @Singleton
    @Provides
    internal fun provideDataStorePrefsData(
        prefsStoreFactory: PreferencesDataSourceFactory
    ): SuspendLazy<DataStorePrefs> = SuspendLazy {
        // This name is a key in the factory's map, which pairs it with the legacy "preferences"
        // file created above.
        prefsStoreFactory.getOrCreateStore("drasatra_prefs.preferences_pb")
    }

    @Provides
    @Singleton
    internal fun providePreferencesDataSourceFactory(
        @ApplicationContext context: Context,
        preferenceStoreProvider: PreferenceStoreProvider,
        cryptoStoreProvider: CryptoStoreProvider,
        json: Json,
        dispatcher: CoroutineDispatcher
    ): PreferencesDataSourceFactory {
        // Each entry maps a DataStore file name to a legacy prefs name. Renaming a file here
        // without updating the matching provider would break that pairing.
        val mapOfDataStoreToLegacyQualifierNames = mapOf(
            "drasatra_prefs.preferences_pb" to "preferences",
            "drasatra_app.preferences_pb" to "appSharedPreferences",
            "drasatra_debug.preferences_pb" to "debugPreferences",
        )

        // Keys passed to the factory as prefKeysCryptoEncrypted. Because this is a set, a key
        // listed twice is kept only once.
        val prefKeysCryptoEncrypted = setOf(
            "com.drasatra.tpandroid.ACCOUNT_INFO",
            "com.drasatra.tpandroid.SUBSCRIPTION_INFO",
            "com.drasatra.tpandroid.UNMATCHED_USER",
            "com.drasatra.tpandroid.ENVIRONMENT",
            "com.drasatra.tpandroid.UNIFIED_ENVIRONMENT",
            "com.drasatra.tpandroid.EVENT_THREAD_LOG_COMMAND",
        )

        // Named arguments make the call independent of the factory's parameter order.
        return PreferencesDataSourceFactory(
            context = context,
            preferenceStoreProvider = preferenceStoreProvider,
            dataStoreToSharedPrefsMap = mapOfDataStoreToLegacyQualifierNames,
            cryptoStoreProvider = cryptoStoreProvider,
            dispatcher = dispatcher,
            serializedObjectKeys = prefKeysCryptoEncrypted,
            json = json
        )
    }

    /**
     * Zero-argument providers whose instances feed providePreferencesDataSourceFactory above.
     */
    @Provides
    @Singleton
    internal fun provideCryptoStoreProvider() = CryptoStoreProvider()

    @Provides
    @Singleton
    internal fun preferenceStoreProvider() =  PreferenceStoreProvider()
}

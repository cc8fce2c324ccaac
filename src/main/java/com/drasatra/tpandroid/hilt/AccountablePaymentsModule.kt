/*
 * Hilt module in the singleton component that binds two payments repository interfaces to their
 * Impl classes. Both repositories receive the same I/O dispatcher, DataStorePrefs, and
 * SharedPreferences dependencies. The preferences arrive wrapped in SuspendLazy, and the providers
 * only pass them along without reading them. Because of @Singleton, each repository is built once
 * and shared across the whole app.
 */
package com.drasatra.tpandroid.hilt

import android.content.SharedPreferences
import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.mobile.core.datastore.data.DataStorePrefs
import com.drasatra.tpandroid.core.accountablepayments.repository.CoParentExpirationNotificationRepository
import com.drasatra.tpandroid.core.accountablepayments.repository.CoParentExpirationNotificationRepositoryImpl
import com.drasatra.tpandroid.core.accountablepayments.repository.DwollaCustomerIdRepository
import com.drasatra.tpandroid.core.accountablepayments.repository.DwollaCustomerIdRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
internal object AccountablePaymentsModule {
    /**
     * Its callers receive the DwollaCustomerIdRepository interface, so swapping the implementation
     * only requires changing this constructor call.
     */
    @Singleton
    @Provides
    fun provideDwollaCustomerIdRepository(
        ioDispatcher: CoroutineDispatcher,
        dataStorePrefs: SuspendLazy<DataStorePrefs>,
        legacyPrefs: SuspendLazy<SharedPreferences>,
    ): DwollaCustomerIdRepository =
        DwollaCustomerIdRepositoryImpl(
            ioDispatcher = ioDispatcher,
            dataStorePrefs = dataStorePrefs,
            legacyPrefs = legacyPrefs,
        )

    /**
     * Wired the same way as the Dwolla repository above; it is a separate singleton even though
     * both share the same preference sources.
     */
    @Singleton
    @Provides
    fun provideCoParentExpirationNotificationRepository(
        ioDispatcher: CoroutineDispatcher,
        dataStorePrefs: SuspendLazy<DataStorePrefs>,
        legacyPrefs: SuspendLazy<SharedPreferences>,
    ): CoParentExpirationNotificationRepository =
        CoParentExpirationNotificationRepositoryImpl(
            ioDispatcher = ioDispatcher,
            dataStorePrefs = dataStorePrefs,
            legacyPrefs = legacyPrefs,
        )
}

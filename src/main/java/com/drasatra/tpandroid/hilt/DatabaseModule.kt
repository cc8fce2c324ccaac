/*
 * Hilt module that provides one app-wide AppDatabaseProvider, built from the application context
 * and the shared I/O dispatcher.
 */
package com.drasatra.tpandroid.hilt

import android.content.Context
import com.drasatra.mobile.core.db.data.AppDatabaseProvider
import com.drasatra.mobile.core.db.data.AppDatabaseProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {
    @Singleton
    @Provides
    fun appDatabaseProvider(
        @ApplicationContext context: Context,
        ioDispatcher: CoroutineDispatcher,
    ): AppDatabaseProvider = AppDatabaseProviderImpl(
        context = context,
        ioDispatcher = ioDispatcher,
    )
}

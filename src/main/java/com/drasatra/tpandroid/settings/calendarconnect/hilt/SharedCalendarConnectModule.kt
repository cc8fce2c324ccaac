/*
 * Binds four calendar-connect repository interfaces to their implementations for the whole
 * application graph, so any class that injects an interface receives the matching Impl. Each
 * binding is scoped @Singleton in SingletonComponent, which means every injector shares one
 * instance for the app's lifetime.
 */
package com.drasatra.tpandroid.settings.calendarconnect.hilt

import com.drasatra.tpandroid.settings.calendarconnect.data.CalendarEventSyncStatusRepositoryImpl
import com.drasatra.tpandroid.settings.calendarconnect.data.CalendarStatusRepositoryImpl
import com.drasatra.tpandroid.settings.calendarconnect.data.CalendarSyncRepositoryImpl
import com.drasatra.tpandroid.settings.calendarconnect.data.CalendarTokenRepositoryImpl
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarEventSyncStatusRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarStatusRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarSyncRepository
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarTokenRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SharedCalendarConnectModule {


    /**
     * Removing the scope here would give each injector a new CalendarTokenRepositoryImpl.
     */
    @Binds
    @Singleton
    fun bindGoogleTokenRepository(impl: CalendarTokenRepositoryImpl): CalendarTokenRepository

    @Binds
    @Singleton
    fun bindGoogleCalendarStatusRepository(impl: CalendarStatusRepositoryImpl): CalendarStatusRepository

    @Binds
    @Singleton
    fun bindGoogleCalendarSyncRepository(impl: CalendarSyncRepositoryImpl): CalendarSyncRepository

    @Binds
    @Singleton
    fun bindCalendarEventStatusRepository(impl: CalendarEventSyncStatusRepositoryImpl): CalendarEventSyncStatusRepository

}

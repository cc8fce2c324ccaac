/*
 * Supplies CalendarEventSyncStatusRepositoryImpl to Dagger by pulling the api, the SafeApiCaller
 * and the IO CoroutineDispatcher from three providers and passing them to the repository
 * constructor. create wraps the providers once, and get resolves all three again on every call.
 * Whether get returns shared dependencies or fresh ones therefore depends only on how those
 * providers are scoped.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CalendarEventSyncStatusRepositoryImpl_Factory implements Factory<CalendarEventSyncStatusRepositoryImpl> {
  private final Provider<CalendarConnectApi> calendarConnectApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CalendarEventSyncStatusRepositoryImpl_Factory(
      Provider<CalendarConnectApi> calendarConnectApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.calendarConnectApiProvider = calendarConnectApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CalendarEventSyncStatusRepositoryImpl get() {
    // The providers are read in constructor order: api, then caller, then dispatcher. newInstance
    // takes them by position, so any reordering must change both sides together.
    return newInstance(calendarConnectApiProvider.get(), safeApiCallerProvider.get(), ioDispatcherProvider.get());
  }

  public static CalendarEventSyncStatusRepositoryImpl_Factory create(
      Provider<CalendarConnectApi> calendarConnectApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CalendarEventSyncStatusRepositoryImpl_Factory(calendarConnectApiProvider, safeApiCallerProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository straight from dependencies already in hand, skipping the providers.
   */
  public static CalendarEventSyncStatusRepositoryImpl newInstance(
      CalendarConnectApi calendarConnectApi, SafeApiCaller safeApiCaller,
      CoroutineDispatcher ioDispatcher) {
    return new CalendarEventSyncStatusRepositoryImpl(calendarConnectApi, safeApiCaller, ioDispatcher);
  }
}

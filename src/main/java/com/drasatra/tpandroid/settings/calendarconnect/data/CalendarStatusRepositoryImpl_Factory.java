/*
 * Supplies CalendarStatusRepositoryImpl to Dagger from three providers: the calendar api, a
 * SafeApiCaller and an IO CoroutineDispatcher. create stores the providers, and each get call
 * resolves them and forwards the values to newInstance. Sharing of the api or dispatcher across
 * repositories follows from the providers' scoping, not from this factory.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CalendarStatusRepositoryImpl_Factory implements Factory<CalendarStatusRepositoryImpl> {
  private final Provider<CalendarConnectApi> calendarConnectApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CalendarStatusRepositoryImpl_Factory(
      Provider<CalendarConnectApi> calendarConnectApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.calendarConnectApiProvider = calendarConnectApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CalendarStatusRepositoryImpl get() {
    // Every get call builds a new repository. Only the provider results may be reused.
    return newInstance(calendarConnectApiProvider.get(), safeApiCallerProvider.get(), ioDispatcherProvider.get());
  }

  public static CalendarStatusRepositoryImpl_Factory create(
      Provider<CalendarConnectApi> calendarConnectApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CalendarStatusRepositoryImpl_Factory(calendarConnectApiProvider, safeApiCallerProvider, ioDispatcherProvider);
  }

  /**
   * Argument order matches the repository constructor: api, caller, dispatcher. A caller holding
   * those values can build one directly.
   */
  public static CalendarStatusRepositoryImpl newInstance(CalendarConnectApi calendarConnectApi,
      SafeApiCaller safeApiCaller, CoroutineDispatcher ioDispatcher) {
    return new CalendarStatusRepositoryImpl(calendarConnectApi, safeApiCaller, ioDispatcher);
  }
}

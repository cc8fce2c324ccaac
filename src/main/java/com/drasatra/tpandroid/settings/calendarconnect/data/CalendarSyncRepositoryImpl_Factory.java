/*
 * Supplies CalendarSyncRepositoryImpl to Dagger from a calendar api provider and a SafeApiCaller
 * provider, with no dispatcher involved. create keeps the two providers, and get resolves both on
 * each call and builds a new repository through newInstance.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarSyncRepositoryImpl_Factory implements Factory<CalendarSyncRepositoryImpl> {
  private final Provider<CalendarConnectApi> calendarConnectApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private CalendarSyncRepositoryImpl_Factory(
      Provider<CalendarConnectApi> calendarConnectApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    this.calendarConnectApiProvider = calendarConnectApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public CalendarSyncRepositoryImpl get() {
    // The api is resolved before the caller, the same order the constructor takes them.
    return newInstance(calendarConnectApiProvider.get(), safeApiCallerProvider.get());
  }

  public static CalendarSyncRepositoryImpl_Factory create(
      Provider<CalendarConnectApi> calendarConnectApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    return new CalendarSyncRepositoryImpl_Factory(calendarConnectApiProvider, safeApiCallerProvider);
  }

  /**
   * Direct construction path that needs no provider, for dependencies already created.
   */
  public static CalendarSyncRepositoryImpl newInstance(CalendarConnectApi calendarConnectApi,
      SafeApiCaller safeApiCaller) {
    return new CalendarSyncRepositoryImpl(calendarConnectApi, safeApiCaller);
  }
}

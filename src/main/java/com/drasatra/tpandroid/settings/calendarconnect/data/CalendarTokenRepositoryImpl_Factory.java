/*
 * Supplies CalendarTokenRepositoryImpl to Dagger from the same two providers used for sync: the
 * calendar api and a SafeApiCaller. create stores them, and each get call resolves both and
 * returns a new repository through newInstance.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarTokenRepositoryImpl_Factory implements Factory<CalendarTokenRepositoryImpl> {
  private final Provider<CalendarConnectApi> calendarConnectApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private CalendarTokenRepositoryImpl_Factory(
      Provider<CalendarConnectApi> calendarConnectApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    this.calendarConnectApiProvider = calendarConnectApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public CalendarTokenRepositoryImpl get() {
    // Nothing is cached here, so two get calls return two repositories, though the providers may
    // hand both the same api.
    return newInstance(calendarConnectApiProvider.get(), safeApiCallerProvider.get());
  }

  public static CalendarTokenRepositoryImpl_Factory create(
      Provider<CalendarConnectApi> calendarConnectApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    return new CalendarTokenRepositoryImpl_Factory(calendarConnectApiProvider, safeApiCallerProvider);
  }

  /**
   * Takes the api and caller in constructor order and builds the repository without any provider.
   */
  public static CalendarTokenRepositoryImpl newInstance(CalendarConnectApi calendarConnectApi,
      SafeApiCaller safeApiCaller) {
    return new CalendarTokenRepositoryImpl(calendarConnectApi, safeApiCaller);
  }
}

/*
 * Constructs CalendarRepository for Dagger from four collaborators: a SafeApiCaller, a
 * CalendarApi, a LegacyCalendarApi and an AppConfig. get resolves the four providers in order and
 * passes the results to newInstance, the only place the constructor is called.
 */
package com.drasatra.tpandroid.calendar.repository;

import com.drasatra.mobile.core.config.AppConfig;
import com.drasatra.tpandroid.calendar.network.api.CalendarApi;
import com.drasatra.tpandroid.calendar.network.api.LegacyCalendarApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<CalendarApi> calendarApiProvider;

  private final Provider<LegacyCalendarApi> legacyCalendarApiProvider;

  // Both API variants and the AppConfig are passed in together; this factory makes no choice
  // between the two APIs.
  private final Provider<AppConfig> appConfigProvider;

  private CalendarRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<CalendarApi> calendarApiProvider,
      Provider<LegacyCalendarApi> legacyCalendarApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.calendarApiProvider = calendarApiProvider;
    this.legacyCalendarApiProvider = legacyCalendarApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CalendarRepository get() {
    // Every call yields a new CalendarRepository and asks each provider again, so whether the APIs
    // inside are shared depends entirely on those providers. An exception from any provider leaves
    // get without building a repository.
    return newInstance(safeApiCallerProvider.get(), calendarApiProvider.get(), legacyCalendarApiProvider.get(), appConfigProvider.get());
  }

  public static CalendarRepository_Factory create(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<CalendarApi> calendarApiProvider,
      Provider<LegacyCalendarApi> legacyCalendarApiProvider,
      Provider<AppConfig> appConfigProvider) {
    // Only stores the four providers; nothing is resolved until get.
    return new CalendarRepository_Factory(safeApiCallerProvider, calendarApiProvider, legacyCalendarApiProvider, appConfigProvider);
  }

  public static CalendarRepository newInstance(SafeApiCaller safeApiCaller,
      CalendarApi calendarApi, LegacyCalendarApi legacyCalendarApi, AppConfig appConfig) {
    // Argument order matches the CalendarRepository constructor: caller, current API, legacy API,
    // config.
    return new CalendarRepository(safeApiCaller, calendarApi, legacyCalendarApi, appConfig);
  }
}

/*
 * Dagger factory that builds a CalendarManager from four dependencies. create stores a provider
 * for each dependency, and every get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. newInstance can also be called directly with
 * ready-made dependencies, which skips the providers.
 */
package com.drasatra.tpandroid.calendar.domain;

import com.drasatra.tpandroid.calendar.repository.CalendarRepository;
import com.drasatra.tpandroid.calendar.repository.SuggestedCalendarEventRepository;
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider;
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarManager_Factory implements Factory<CalendarManager> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<SuggestedCalendarEventRepository> suggestedCalendarEventRepositoryProvider;

  private final Provider<UtilBuildConfigProvider> buildConfigProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private CalendarManager_Factory(Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SuggestedCalendarEventRepository> suggestedCalendarEventRepositoryProvider,
      Provider<UtilBuildConfigProvider> buildConfigProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.suggestedCalendarEventRepositoryProvider = suggestedCalendarEventRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public CalendarManager get() {
    // The providers are asked again on each call, so each get() returns a new CalendarManager.
    // Whether its repositories are shared depends on how the providers are scoped.
    return newInstance(calendarRepositoryProvider.get(), suggestedCalendarEventRepositoryProvider.get(), buildConfigProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static CalendarManager_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SuggestedCalendarEventRepository> suggestedCalendarEventRepositoryProvider,
      Provider<UtilBuildConfigProvider> buildConfigProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new CalendarManager_Factory(calendarRepositoryProvider, suggestedCalendarEventRepositoryProvider, buildConfigProvider, remoteConfigRepositoryProvider);
  }

  public static CalendarManager newInstance(CalendarRepository calendarRepository,
      SuggestedCalendarEventRepository suggestedCalendarEventRepository,
      UtilBuildConfigProvider buildConfigProvider,
      RemoteConfigRepository remoteConfigRepository) {
    // The argument order must match the CalendarManager constructor: calendar repository,
    // suggested events repository, build config provider, then remote config repository.
    return new CalendarManager(calendarRepository, suggestedCalendarEventRepository, buildConfigProvider, remoteConfigRepository);
  }
}

/*
 * Dagger factory for FetchCalenderEventStatusesUseCase. create keeps three providers, and get()
 * draws the remote config, calendar status and event sync status repositories from them in that
 * order. It then builds a new use case through newInstance, which also serves callers that already
 * hold the dependencies.
 */
package com.drasatra.tpandroid.calendar.domain;

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarEventSyncStatusRepository;
import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarStatusRepository;
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchCalenderEventStatusesUseCase_Factory implements Factory<FetchCalenderEventStatusesUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<CalendarStatusRepository> calendarStatusRepositoryProvider;

  private final Provider<CalendarEventSyncStatusRepository> calendarEventSyncStateRepositoryProvider;

  private FetchCalenderEventStatusesUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CalendarStatusRepository> calendarStatusRepositoryProvider,
      Provider<CalendarEventSyncStatusRepository> calendarEventSyncStateRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.calendarStatusRepositoryProvider = calendarStatusRepositoryProvider;
    this.calendarEventSyncStateRepositoryProvider = calendarEventSyncStateRepositoryProvider;
  }

  @Override
  public FetchCalenderEventStatusesUseCase get() {
    // Nothing is cached here, so every get() builds a separate use case and asks each provider
    // again.
    return newInstance(remoteConfigRepositoryProvider.get(), calendarStatusRepositoryProvider.get(), calendarEventSyncStateRepositoryProvider.get());
  }

  public static FetchCalenderEventStatusesUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CalendarStatusRepository> calendarStatusRepositoryProvider,
      Provider<CalendarEventSyncStatusRepository> calendarEventSyncStateRepositoryProvider) {
    return new FetchCalenderEventStatusesUseCase_Factory(remoteConfigRepositoryProvider, calendarStatusRepositoryProvider, calendarEventSyncStateRepositoryProvider);
  }

  public static FetchCalenderEventStatusesUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository,
      CalendarStatusRepository calendarStatusRepository,
      CalendarEventSyncStatusRepository calendarEventSyncStatusRepository) {
    // The three arguments are passed in the constructor's order. Swapping the two status
    // repositories would not compile, because their types differ.
    return new FetchCalenderEventStatusesUseCase(remoteConfigRepository, calendarStatusRepository, calendarEventSyncStatusRepository);
  }
}

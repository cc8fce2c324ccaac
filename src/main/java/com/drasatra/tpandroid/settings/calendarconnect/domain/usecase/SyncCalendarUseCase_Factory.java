/*
 * Supplies SyncCalendarUseCase objects from a CalendarSyncRepository provider. create captures the
 * provider, and get resolves it on each call and passes the repository to newInstance, which runs
 * the constructor. newInstance also serves callers that already hold a repository.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase;

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarSyncRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncCalendarUseCase_Factory implements Factory<SyncCalendarUseCase> {
  private final Provider<CalendarSyncRepository> calendarSyncRepositoryProvider;

  private SyncCalendarUseCase_Factory(Provider<CalendarSyncRepository> calendarSyncRepositoryProvider) {
    this.calendarSyncRepositoryProvider = calendarSyncRepositoryProvider;
  }

  @Override
  public SyncCalendarUseCase get() {
    // The provider is resolved per call, so this factory itself never caches a use case.
    return newInstance(calendarSyncRepositoryProvider.get());
  }

  public static SyncCalendarUseCase_Factory create(
      Provider<CalendarSyncRepository> calendarSyncRepositoryProvider) {
    return new SyncCalendarUseCase_Factory(calendarSyncRepositoryProvider);
  }

  public static SyncCalendarUseCase newInstance(CalendarSyncRepository calendarSyncRepository) {
    return new SyncCalendarUseCase(calendarSyncRepository);
  }
}

/*
 * Creates RefreshCalendarConnectionStatusUseCase objects from a single CalendarStatusRepository
 * provider. create stores the provider, and get resolves it and passes the repository to
 * newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase;

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshCalendarConnectionStatusUseCase_Factory implements Factory<RefreshCalendarConnectionStatusUseCase> {
  private final Provider<CalendarStatusRepository> calendarStatusRepositoryProvider;

  private RefreshCalendarConnectionStatusUseCase_Factory(
      Provider<CalendarStatusRepository> calendarStatusRepositoryProvider) {
    this.calendarStatusRepositoryProvider = calendarStatusRepositoryProvider;
  }

  @Override
  public RefreshCalendarConnectionStatusUseCase get() {
    // A new use case is built on every call. The repository it receives is whatever the provider
    // returns at that moment, whether shared or not.
    return newInstance(calendarStatusRepositoryProvider.get());
  }

  public static RefreshCalendarConnectionStatusUseCase_Factory create(
      Provider<CalendarStatusRepository> calendarStatusRepositoryProvider) {
    return new RefreshCalendarConnectionStatusUseCase_Factory(calendarStatusRepositoryProvider);
  }

  public static RefreshCalendarConnectionStatusUseCase newInstance(
      CalendarStatusRepository calendarStatusRepository) {
    return new RefreshCalendarConnectionStatusUseCase(calendarStatusRepository);
  }
}

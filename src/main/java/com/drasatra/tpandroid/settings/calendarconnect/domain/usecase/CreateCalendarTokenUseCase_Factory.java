/*
 * Builds CreateCalendarTokenUseCase instances for Dagger from two providers: a
 * CalendarTokenRepository and a RefreshCalendarConnectionStatusUseCase. create wraps the providers
 * once. Each get call then asks both providers for a value and passes them to newInstance, which
 * calls the constructor. newInstance can also be called directly when the dependencies are already
 * at hand.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase;

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCalendarTokenUseCase_Factory implements Factory<CreateCalendarTokenUseCase> {
  private final Provider<CalendarTokenRepository> calendarTokenRepositoryProvider;

  /**
   * Supplies the status-refresh use case that becomes the constructor's second argument.
   */
  private final Provider<RefreshCalendarConnectionStatusUseCase> refreshCalendarConnectionStatusProvider;

  private CreateCalendarTokenUseCase_Factory(
      Provider<CalendarTokenRepository> calendarTokenRepositoryProvider,
      Provider<RefreshCalendarConnectionStatusUseCase> refreshCalendarConnectionStatusProvider) {
    this.calendarTokenRepositoryProvider = calendarTokenRepositoryProvider;
    this.refreshCalendarConnectionStatusProvider = refreshCalendarConnectionStatusProvider;
  }

  @Override
  public CreateCalendarTokenUseCase get() {
    // The providers are read on every call, in constructor order. Whether the result shares
    // instances depends only on the providers and the scope around this factory.
    return newInstance(calendarTokenRepositoryProvider.get(), refreshCalendarConnectionStatusProvider.get());
  }

  public static CreateCalendarTokenUseCase_Factory create(
      Provider<CalendarTokenRepository> calendarTokenRepositoryProvider,
      Provider<RefreshCalendarConnectionStatusUseCase> refreshCalendarConnectionStatusProvider) {
    return new CreateCalendarTokenUseCase_Factory(calendarTokenRepositoryProvider, refreshCalendarConnectionStatusProvider);
  }

  public static CreateCalendarTokenUseCase newInstance(CalendarTokenRepository calendarTokenRepository,
      RefreshCalendarConnectionStatusUseCase refreshCalendarConnectionStatus) {
    return new CreateCalendarTokenUseCase(calendarTokenRepository, refreshCalendarConnectionStatus);
  }
}

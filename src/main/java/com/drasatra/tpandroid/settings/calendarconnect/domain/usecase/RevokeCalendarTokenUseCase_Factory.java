/*
 * Builds RevokeCalendarTokenUseCase objects for Dagger from a CalendarTokenRepository provider,
 * the same repository type the token-creation factory uses. create keeps the provider, and get
 * resolves it and hands the repository to newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.usecase;

import com.drasatra.tpandroid.settings.calendarconnect.domain.CalendarTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RevokeCalendarTokenUseCase_Factory implements Factory<RevokeCalendarTokenUseCase> {
  private final Provider<CalendarTokenRepository> calendarTokenRepositoryProvider;

  private RevokeCalendarTokenUseCase_Factory(
      Provider<CalendarTokenRepository> calendarTokenRepositoryProvider) {
    this.calendarTokenRepositoryProvider = calendarTokenRepositoryProvider;
  }

  @Override
  public RevokeCalendarTokenUseCase get() {
    // Each call resolves the provider again and returns a new use case object.
    return newInstance(calendarTokenRepositoryProvider.get());
  }

  public static RevokeCalendarTokenUseCase_Factory create(
      Provider<CalendarTokenRepository> calendarTokenRepositoryProvider) {
    return new RevokeCalendarTokenUseCase_Factory(calendarTokenRepositoryProvider);
  }

  public static RevokeCalendarTokenUseCase newInstance(
      CalendarTokenRepository calendarTokenRepository) {
    return new RevokeCalendarTokenUseCase(calendarTokenRepository);
  }
}

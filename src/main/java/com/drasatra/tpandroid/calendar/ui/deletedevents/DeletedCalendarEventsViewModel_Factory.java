/*
 * Builds DeletedCalendarEventsViewModel objects for Dagger from a CalendarService Provider. get
 * resolves that provider on every call and hands the service to newInstance, so each call returns
 * a new view model.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents;

import com.drasatra.tpandroid.calendar.service.CalendarService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletedCalendarEventsViewModel_Factory implements Factory<DeletedCalendarEventsViewModel> {
  private final Provider<CalendarService> calendarServiceProvider;

  public DeletedCalendarEventsViewModel_Factory(Provider<CalendarService> calendarServiceProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public DeletedCalendarEventsViewModel get() {
    return newInstance(calendarServiceProvider.get());
  }

  public static DeletedCalendarEventsViewModel_Factory create(
      Provider<CalendarService> calendarServiceProvider) {
    return new DeletedCalendarEventsViewModel_Factory(calendarServiceProvider);
  }

  /**
   * Static path for callers that already hold a CalendarService; it skips the provider entirely.
   */
  public static DeletedCalendarEventsViewModel newInstance(CalendarService calendarService) {
    return new DeletedCalendarEventsViewModel(calendarService);
  }
}

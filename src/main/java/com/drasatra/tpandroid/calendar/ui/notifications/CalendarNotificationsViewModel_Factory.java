/*
 * Makes CalendarNotificationsViewModel objects for Dagger from a CalendarService Provider. get
 * asks the provider for a service each time and passes it to newInstance, which always constructs
 * a new view model.
 */
package com.drasatra.tpandroid.calendar.ui.notifications;

import com.drasatra.tpandroid.calendar.service.CalendarService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarNotificationsViewModel_Factory implements Factory<CalendarNotificationsViewModel> {
  private final Provider<CalendarService> serviceProvider;

  public CalendarNotificationsViewModel_Factory(Provider<CalendarService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CalendarNotificationsViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static CalendarNotificationsViewModel_Factory create(
      Provider<CalendarService> serviceProvider) {
    return new CalendarNotificationsViewModel_Factory(serviceProvider);
  }

  /**
   * Lets a caller build the view model from an existing service without going through a provider.
   */
  public static CalendarNotificationsViewModel newInstance(CalendarService service) {
    return new CalendarNotificationsViewModel(service);
  }
}

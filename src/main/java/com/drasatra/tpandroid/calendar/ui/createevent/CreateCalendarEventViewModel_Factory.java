/*
 * A Dagger factory that builds CreateCalendarEventViewModel from an Android Context, a
 * CalendarService and a TrackingService. The constructor and create() only store the three
 * Providers. get() resolves each Provider once per call and passes the values to newInstance,
 * which calls the view model constructor, so every get() returns a new instance.
 */
package com.drasatra.tpandroid.calendar.ui.createevent;

import android.content.Context;

import com.drasatra.tpandroid.calendar.service.CalendarService;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCalendarEventViewModel_Factory implements Factory<CreateCalendarEventViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public CreateCalendarEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.contextProvider = contextProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public CreateCalendarEventViewModel get() {
    // The Context is resolved first, then the calendar service, then the tracking service, which
    // matches the constructor's parameter order.
    return newInstance(contextProvider.get(), calendarServiceProvider.get(), trackingServiceProvider.get());
  }

  public static CreateCalendarEventViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new CreateCalendarEventViewModel_Factory(contextProvider, calendarServiceProvider, trackingServiceProvider);
  }

  public static CreateCalendarEventViewModel newInstance(Context context,
      CalendarService calendarService, TrackingService trackingService) {
    // Being static, this can be called with resolved dependencies and needs no factory.
    return new CreateCalendarEventViewModel(context, calendarService, trackingService);
  }
}

/*
 * Supplies NavGraphUtils to Dagger, built from three deeplink helpers: CalendarDeeplinkUtils,
 * CallingDeeplinkUtils and MessagesDeeplinkUtils. The factory keeps one provider per helper;
 * create stores them through the private constructor and hands back a new factory each time. Each
 * get call then asks all three providers for an instance and hands the results to newInstance,
 * which passes them to the NavGraphUtils constructor. Callers that already hold the helpers can
 * call newInstance directly and skip the providers.
 */
package com.drasatra.tpandroid.utils;

import com.drasatra.tpandroid.calendar.util.CalendarDeeplinkUtils;
import com.drasatra.tpandroid.calling.utils.CallingDeeplinkUtils;
import com.drasatra.tpandroid.messaging.ui.utils.MessagesDeeplinkUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavGraphUtils_Factory implements Factory<NavGraphUtils> {
  private final Provider<CalendarDeeplinkUtils> calendarDeeplinkUtilsProvider;

  private final Provider<CallingDeeplinkUtils> callingDeeplinkUtilsProvider;

  private final Provider<MessagesDeeplinkUtils> messagesDeeplinkUtilsProvider;

  private NavGraphUtils_Factory(Provider<CalendarDeeplinkUtils> calendarDeeplinkUtilsProvider,
      Provider<CallingDeeplinkUtils> callingDeeplinkUtilsProvider,
      Provider<MessagesDeeplinkUtils> messagesDeeplinkUtilsProvider) {
    this.calendarDeeplinkUtilsProvider = calendarDeeplinkUtilsProvider;
    this.callingDeeplinkUtilsProvider = callingDeeplinkUtilsProvider;
    this.messagesDeeplinkUtilsProvider = messagesDeeplinkUtilsProvider;
  }

  @Override
  public NavGraphUtils get() {
    // The providers are read in calendar, calling, messages order. This matches newInstance's
    // parameters, which go to the NavGraphUtils constructor by position.
    return newInstance(calendarDeeplinkUtilsProvider.get(), callingDeeplinkUtilsProvider.get(), messagesDeeplinkUtilsProvider.get());
  }

  public static NavGraphUtils_Factory create(
      Provider<CalendarDeeplinkUtils> calendarDeeplinkUtilsProvider,
      Provider<CallingDeeplinkUtils> callingDeeplinkUtilsProvider,
      Provider<MessagesDeeplinkUtils> messagesDeeplinkUtilsProvider) {
    // Nothing is cached here, so two create calls with the same providers give two separate
    // factories.
    return new NavGraphUtils_Factory(calendarDeeplinkUtilsProvider, callingDeeplinkUtilsProvider, messagesDeeplinkUtilsProvider);
  }

  public static NavGraphUtils newInstance(CalendarDeeplinkUtils calendarDeeplinkUtils,
      CallingDeeplinkUtils callingDeeplinkUtils, MessagesDeeplinkUtils messagesDeeplinkUtils) {
    return new NavGraphUtils(calendarDeeplinkUtils, callingDeeplinkUtils, messagesDeeplinkUtils);
  }
}

/*
 * Creates CalendarEventDetailsViewModel objects from four Dagger providers: SharedPrefs,
 * CalendarService, BadgeManager and SavedStateHandle. The constructor only stores the providers.
 * get resolves all four, in that order, on every call and forwards them to newInstance, so each
 * call builds a fresh view model from whatever the providers return at that moment. create and
 * newInstance are static entry points for callers that hold providers or ready values.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.calendar.service.CalendarService;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventDetailsViewModel_Factory implements Factory<CalendarEventDetailsViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CalendarEventDetailsViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.prefsProvider = prefsProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CalendarEventDetailsViewModel get() {
    // The providers are resolved here, not in the constructor, so none of the four dependencies is
    // obtained until a view model is requested.
    return newInstance(prefsProvider.get(), calendarServiceProvider.get(), badgeManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static CalendarEventDetailsViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CalendarEventDetailsViewModel_Factory(prefsProvider, calendarServiceProvider, badgeManagerProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order must stay aligned with the view model constructor: prefs, calendar service,
   * badge manager, then saved state.
   */
  public static CalendarEventDetailsViewModel newInstance(SharedPrefs prefs,
      CalendarService calendarService, BadgeManager badgeManager,
      SavedStateHandle savedStateHandle) {
    return new CalendarEventDetailsViewModel(prefs, calendarService, badgeManager, savedStateHandle);
  }
}

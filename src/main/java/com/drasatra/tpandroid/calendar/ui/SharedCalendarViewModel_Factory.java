/*
 * A Dagger factory that constructs SharedCalendarViewModel from seven dependencies: a calendar
 * service, shared prefs, a SavedStateHandle, a badge manager, a logger, an error message provider
 * and an IO coroutine dispatcher. The constructor and create() only store the seven Providers.
 * get() resolves each Provider once per call and hands the values, in a fixed order, to
 * newInstance, which invokes the view model constructor.
 */
package com.drasatra.tpandroid.calendar.ui;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.calendar.service.CalendarService;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.logwrapper.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedCalendarViewModel_Factory implements Factory<SharedCalendarViewModel> {
  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  /**
   * The SavedStateHandle is resolved at each get() call like the other dependencies, so each view
   * model receives whatever handle this Provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  /**
   * Its value is passed last to the constructor, and any CoroutineDispatcher the Provider returns
   * is accepted.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SharedCalendarViewModel_Factory(Provider<CalendarService> calendarServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<Logger> loggerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.loggerProvider = loggerProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SharedCalendarViewModel get() {
    // Each call resolves all seven Providers anew and builds a new view model, and the argument
    // order matches the newInstance parameter list.
    return newInstance(calendarServiceProvider.get(), prefsProvider.get(), savedStateHandleProvider.get(), badgeManagerProvider.get(), loggerProvider.get(), errorMessagesProvider.get(), ioDispatcherProvider.get());
  }

  public static SharedCalendarViewModel_Factory create(
      Provider<CalendarService> calendarServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<Logger> loggerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SharedCalendarViewModel_Factory(calendarServiceProvider, prefsProvider, savedStateHandleProvider, badgeManagerProvider, loggerProvider, errorMessagesProvider, ioDispatcherProvider);
  }

  public static SharedCalendarViewModel newInstance(CalendarService calendarService,
      SharedPrefs prefs, SavedStateHandle savedStateHandle, BadgeManager badgeManager, Logger logger,
      ErrorMessagesProvider errorMessagesProvider, CoroutineDispatcher ioDispatcher) {
    // Being static, this can be called with already resolved dependencies and needs no factory
    // instance.
    return new SharedCalendarViewModel(calendarService, prefs, savedStateHandle, badgeManager, logger, errorMessagesProvider, ioDispatcher);
  }
}

/*
 * Creates NotificationsViewModel objects for Dagger from a SettingsService provider and a
 * SharedPrefs provider. create() only stores the two providers. get() resolves both on each call
 * and passes them to newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public NotificationsViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call yields a fresh view model. Arguments go settings service first, then preferences,
    // matching the constructor.
    return newInstance(settingsServiceProvider.get(), prefsProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider, Provider<SharedPrefs> prefsProvider) {
    return new NotificationsViewModel_Factory(settingsServiceProvider, prefsProvider);
  }

  public static NotificationsViewModel newInstance(SettingsService settingsService,
      SharedPrefs prefs) {
    return new NotificationsViewModel(settingsService, prefs);
  }
}

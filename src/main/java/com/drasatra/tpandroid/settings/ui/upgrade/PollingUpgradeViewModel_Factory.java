/*
 * Builds PollingUpgradeViewModel instances from a SettingsService and SharedPrefs. get() resolves
 * both stored providers on each call and hands them to the static newInstance, which calls the
 * constructor. create is a static shortcut for the constructor that keeps the two providers.
 */
package com.drasatra.tpandroid.settings.ui.upgrade;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollingUpgradeViewModel_Factory implements Factory<PollingUpgradeViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public PollingUpgradeViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PollingUpgradeViewModel get() {
    // Providers are resolved in argument order, settings service first, and a new view model is
    // built on every call; nothing is cached here.
    return newInstance(settingsServiceProvider.get(), prefsProvider.get());
  }

  public static PollingUpgradeViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider, Provider<SharedPrefs> prefsProvider) {
    return new PollingUpgradeViewModel_Factory(settingsServiceProvider, prefsProvider);
  }

  public static PollingUpgradeViewModel newInstance(SettingsService settingsService,
      SharedPrefs prefs) {
    return new PollingUpgradeViewModel(settingsService, prefs);
  }
}

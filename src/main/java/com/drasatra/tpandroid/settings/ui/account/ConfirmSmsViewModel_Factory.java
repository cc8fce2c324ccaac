/*
 * Creates ConfirmSmsViewModel instances for Dagger from providers of the settings service, shared
 * preferences and tracking service. The constructor keeps the providers. get resolves them on each
 * call and hands them to newInstance, which invokes the view model constructor.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmSmsViewModel_Factory implements Factory<ConfirmSmsViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public ConfirmSmsViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<TrackingService> trackingServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ConfirmSmsViewModel get() {
    // Arguments follow newInstance's order of settings service, preferences, then tracking, and
    // every call returns a new view model.
    return newInstance(settingsServiceProvider.get(), prefsProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Static entry point that returns a new factory over the given providers.
   */
  public static ConfirmSmsViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ConfirmSmsViewModel_Factory(settingsServiceProvider, prefsProvider, trackingServiceProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static ConfirmSmsViewModel newInstance(SettingsService settingsService, SharedPrefs prefs,
      TrackingService trackingService) {
    return new ConfirmSmsViewModel(settingsService, prefs, trackingService);
  }
}

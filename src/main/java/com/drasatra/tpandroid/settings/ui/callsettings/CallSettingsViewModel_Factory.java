/*
 * Dagger factory that constructs CallSettingsViewModel from four dependencies: settings service,
 * purchasing service, tracking service and shared preferences. The constructor and create only
 * store the four providers. get resolves each one at call time and passes the results to
 * newInstance, which calls the view model constructor with the same parameter order.
 */
package com.drasatra.tpandroid.settings.ui.callsettings;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallSettingsViewModel_Factory implements Factory<CallSettingsViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  /**
   * No provider is called here, so building the factory never creates any dependency.
   */
  public CallSettingsViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<SharedPrefs> prefsProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CallSettingsViewModel get() {
    // Each get asks all four providers again, left to right. The new view model therefore receives
    // whatever instances those providers supply at that moment, shared or fresh.
    return newInstance(settingsServiceProvider.get(), purchasingServiceProvider.get(), trackingServiceProvider.get(), prefsProvider.get());
  }

  public static CallSettingsViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<SharedPrefs> prefsProvider) {
    return new CallSettingsViewModel_Factory(settingsServiceProvider, purchasingServiceProvider, trackingServiceProvider, prefsProvider);
  }

  /**
   * Skips the providers entirely; callers must supply all four dependencies in this order:
   * settings, purchasing, tracking, prefs.
   */
  public static CallSettingsViewModel newInstance(SettingsService settingsService,
      PurchasingService purchasingService, TrackingService trackingService, SharedPrefs prefs) {
    return new CallSettingsViewModel(settingsService, purchasingService, trackingService, prefs);
  }
}

/*
 * Builds EnableMfaDialogViewModel objects for Dagger from four providers: shared preferences, app
 * preferences, the settings service and the tracking service. create() only stores the providers,
 * so none of these dependencies is looked up until a view model is requested. get() then pulls one
 * value from each provider and passes them to newInstance, which runs the view model constructor.
 * newInstance can also be called with objects already in hand.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableMfaDialogViewModel_Factory implements Factory<EnableMfaDialogViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public EnableMfaDialogViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public EnableMfaDialogViewModel get() {
    // Every call asks each provider again and builds a new view model. The arguments must stay in
    // the constructor's parameter order (prefs, appSharedPrefs, settingsService, trackingService),
    // because two are preference types that are easy to swap.
    return newInstance(prefsProvider.get(), appSharedPrefsProvider.get(), settingsServiceProvider.get(), trackingServiceProvider.get());
  }

  public static EnableMfaDialogViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new EnableMfaDialogViewModel_Factory(prefsProvider, appSharedPrefsProvider, settingsServiceProvider, trackingServiceProvider);
  }

  public static EnableMfaDialogViewModel newInstance(SharedPrefs prefs,
      AppSharedPrefs appSharedPrefs, SettingsService settingsService,
      TrackingService trackingService) {
    return new EnableMfaDialogViewModel(prefs, appSharedPrefs, settingsService, trackingService);
  }
}

/*
 * Builds a MatchStatusViewModel for Dagger from nine providers covering login, biometrics,
 * settings, purchasing, a Context, three preference stores and tracking. The constructor only
 * stores the providers. get() resolves all nine and hands them to newInstance, which calls the
 * view model constructor in the same order. create() wraps providers in a new factory, and
 * newInstance serves callers that already hold the dependencies.
 */
package com.drasatra.tpandroid.login.ui.matchstatus;

import android.content.Context;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.settings.service.SettingsService;
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchStatusViewModel_Factory implements Factory<MatchStatusViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<BiometricsService> biometricsServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  /**
   * The Context provider carries no qualifier, so whichever unqualified Context binding the graph
   * holds is what the view model receives.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  /**
   * create(), this constructor, get() and newInstance all list the nine dependencies in the same
   * sequence. That sequence must match MatchStatusViewModel's constructor, since newInstance
   * passes them by position.
   */
  public MatchStatusViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<BiometricsService> biometricsServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<Context> appContextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.biometricsServiceProvider = biometricsServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.appContextProvider = appContextProvider;
    this.prefsProvider = prefsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public MatchStatusViewModel get() {
    // Each provider is asked once per call, left to right, so a provider that throws stops
    // construction before later providers run and no view model is returned. Each successful call
    // returns a new MatchStatusViewModel.
    return newInstance(loginServiceProvider.get(), biometricsServiceProvider.get(), settingsServiceProvider.get(), purchasingServiceProvider.get(), appContextProvider.get(), prefsProvider.get(), trackingServiceProvider.get(), appSharedPrefsProvider.get(), debugPrefsProvider.get());
  }

  public static MatchStatusViewModel_Factory create(Provider<LoginService> loginServiceProvider,
      Provider<BiometricsService> biometricsServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<Context> appContextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    // Caches nothing; each create() call returns a separate factory over the given providers.
    return new MatchStatusViewModel_Factory(loginServiceProvider, biometricsServiceProvider, settingsServiceProvider, purchasingServiceProvider, appContextProvider, prefsProvider, trackingServiceProvider, appSharedPrefsProvider, debugPrefsProvider);
  }

  public static MatchStatusViewModel newInstance(LoginService loginService,
      BiometricsService biometricsService, SettingsService settingsService,
      PurchasingService purchasingService, Context appContext, SharedPrefs prefs,
      TrackingService trackingService, AppSharedPrefs appSharedPrefs,
      DebugSharedPrefs debugSharedPrefs) {
    // A direct constructor call with no null checks, so a null argument goes straight to the view
    // model.
    return new MatchStatusViewModel(loginService, biometricsService, settingsService, purchasingService, appContext, prefs, trackingService, appSharedPrefs, debugSharedPrefs);
  }
}

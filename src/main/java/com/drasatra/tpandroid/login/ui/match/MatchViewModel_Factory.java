/*
 * Builds a MatchViewModel for Dagger from four providers. The constructor only stores them. Each
 * get() call asks every provider for a value and passes the four values to newInstance, which
 * calls the view model constructor. create() is the static entry point that wraps providers in a
 * new factory, while newInstance can be called directly when the dependencies are already in hand.
 */
package com.drasatra.tpandroid.login.ui.match;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.login.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  public MatchViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.prefsProvider = prefsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public MatchViewModel get() {
    // Providers are resolved on every call, in constructor-parameter order, so each call yields a
    // new MatchViewModel. Whether the services inside it are shared depends on how their own
    // providers are scoped.
    return newInstance(loginServiceProvider.get(), prefsProvider.get(), trackingServiceProvider.get(), debugPrefsProvider.get());
  }

  public static MatchViewModel_Factory create(Provider<LoginService> loginServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    return new MatchViewModel_Factory(loginServiceProvider, prefsProvider, trackingServiceProvider, debugPrefsProvider);
  }

  public static MatchViewModel newInstance(LoginService loginService, SharedPrefs prefs,
      TrackingService trackingService, DebugSharedPrefs debugSharedPrefs) {
    return new MatchViewModel(loginService, prefs, trackingService, debugSharedPrefs);
  }
}

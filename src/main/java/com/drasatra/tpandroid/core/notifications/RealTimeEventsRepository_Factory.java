/*
 * Supplies RealTimeEventsRepository instances from four providers: app coroutine scope,
 * FirebaseAuthCoordinator, shared preferences and app config. get resolves each provider once per
 * call and passes the values through newInstance to the constructor.
 */
package com.drasatra.tpandroid.core.notifications;

import com.drasatra.mobile.core.config.AppConfig;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RealTimeEventsRepository_Factory implements Factory<RealTimeEventsRepository> {
  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Held as a provider, so a coordinator is obtained only when get runs, never while the factory
   * is built.
   */
  private final Provider<FirebaseAuthCoordinator> firebaseAuthCoordinatorProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private RealTimeEventsRepository_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<FirebaseAuthCoordinator> firebaseAuthCoordinatorProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppConfig> appConfigProvider) {
    this.appScopeProvider = appScopeProvider;
    this.firebaseAuthCoordinatorProvider = firebaseAuthCoordinatorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RealTimeEventsRepository get() {
    // Resolves the providers left to right and constructs a new repository on every call. No
    // repository is cached here.
    return newInstance(appScopeProvider.get(), firebaseAuthCoordinatorProvider.get(), sharedPrefsProvider.get(), appConfigProvider.get());
  }

  public static RealTimeEventsRepository_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<FirebaseAuthCoordinator> firebaseAuthCoordinatorProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppConfig> appConfigProvider) {
    // Captures the providers without invoking any of them.
    return new RealTimeEventsRepository_Factory(appScopeProvider, firebaseAuthCoordinatorProvider, sharedPrefsProvider, appConfigProvider);
  }

  public static RealTimeEventsRepository newInstance(CoroutineScope appScope,
      FirebaseAuthCoordinator firebaseAuthCoordinator, SharedPrefs sharedPrefs,
      AppConfig appConfig) {
    // This is the single constructor call, shared by get and by callers that hold the dependencies
    // directly.
    return new RealTimeEventsRepository(appScope, firebaseAuthCoordinator, sharedPrefs, appConfig);
  }
}

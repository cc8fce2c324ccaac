/*
 * Builds a SettingsService for Dagger from six providers, one per constructor argument. The
 * constructor and create only store the providers. Each get call asks every provider for a value,
 * in constructor-argument order, and passes the results to newInstance, which calls the
 * SettingsService constructor. Two providers share the Retrofit type and are told apart only by
 * position, so swapping them would still compile but would wire the wrong client.
 */
package com.drasatra.tpandroid.settings.service;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsService_Factory implements Factory<SettingsService> {
  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * Filled by the fifth argument. Only its position separates it from anonymousRetrofitProvider,
   * since both are Provider<Retrofit>.
   */
  private final Provider<Retrofit> authEnabledRetrofitProvider;

  private final Provider<Retrofit> anonymousRetrofitProvider;

  public SettingsService_Factory(Provider<TPApiHeaderProvider> headerProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<Retrofit> authEnabledRetrofitProvider, Provider<Retrofit> anonymousRetrofitProvider) {
    this.headerProvider = headerProvider;
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authEnabledRetrofitProvider = authEnabledRetrofitProvider;
    this.anonymousRetrofitProvider = anonymousRetrofitProvider;
  }

  @Override
  public SettingsService get() {
    // Resolves every provider again on each call, so each provider's own scoping decides whether
    // dependencies are shared or fresh. If a provider throws, the providers after it are not asked
    // and no service is built.
    return newInstance(headerProvider.get(), prefsProvider.get(), appSharedPrefsProvider.get(), connectivityCheckerProvider.get(), authEnabledRetrofitProvider.get(), anonymousRetrofitProvider.get());
  }

  public static SettingsService_Factory create(Provider<TPApiHeaderProvider> headerProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<Retrofit> authEnabledRetrofitProvider, Provider<Retrofit> anonymousRetrofitProvider) {
    return new SettingsService_Factory(headerProvider, prefsProvider, appSharedPrefsProvider, connectivityCheckerProvider, authEnabledRetrofitProvider, anonymousRetrofitProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a SettingsService without
   * providers; the arguments go to the constructor unchanged.
   */
  public static SettingsService newInstance(TPApiHeaderProvider headerProvider, SharedPrefs prefs,
      AppSharedPrefs appSharedPrefs, ConnectivityChecker connectivityChecker,
      Retrofit authEnabledRetrofit, Retrofit anonymousRetrofit) {
    return new SettingsService(headerProvider, prefs, appSharedPrefs, connectivityChecker, authEnabledRetrofit, anonymousRetrofit);
  }
}

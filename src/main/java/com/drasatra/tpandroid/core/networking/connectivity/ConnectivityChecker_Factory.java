/*
 * Builds ConnectivityChecker objects for Dagger's dependency graph from four providers: a system
 * ConnectivityManager, SharedPrefs, a CurrentTimeWrapper and an OkHttpClient. The graph obtains a
 * factory through create, keeps it, and calls get whenever a checker is needed. get pulls one
 * value from each provider and passes them to newInstance. newInstance can also be used directly
 * when all four values are already at hand. No value is fetched until get runs, so nothing is
 * resolved while the factory itself is being built.
 */
package com.drasatra.tpandroid.core.networking.connectivity;

import android.net.ConnectivityManager;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConnectivityChecker_Factory implements Factory<ConnectivityChecker> {
  /**
   * Providers are stored instead of their values so that each dependency is looked up only when
   * get is called.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CurrentTimeWrapper> currentTimeWrapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ConnectivityChecker_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CurrentTimeWrapper> currentTimeWrapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.currentTimeWrapperProvider = currentTimeWrapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConnectivityChecker get() {
    // Java evaluates the four get calls left to right, so providers are resolved in the
    // constructor's parameter order, and every call of this method constructs a new checker.
    return newInstance(connectivityManagerProvider.get(), sharedPrefsProvider.get(), currentTimeWrapperProvider.get(), okHttpClientProvider.get());
  }

  public static ConnectivityChecker_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CurrentTimeWrapper> currentTimeWrapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ConnectivityChecker_Factory(connectivityManagerProvider, sharedPrefsProvider, currentTimeWrapperProvider, okHttpClientProvider);
  }

  public static ConnectivityChecker newInstance(ConnectivityManager connectivityManager,
      SharedPrefs sharedPrefs, CurrentTimeWrapper currentTimeWrapper, OkHttpClient okHttpClient) {
    return new ConnectivityChecker(connectivityManager, sharedPrefs, currentTimeWrapper, okHttpClient);
  }
}

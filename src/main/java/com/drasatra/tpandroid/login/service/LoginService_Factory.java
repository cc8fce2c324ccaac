/*
 * Builds LoginService instances for Dagger from nine Providers stored at construction. Each get()
 * pulls one value from every provider and passes them to newInstance, which calls the LoginService
 * constructor. create() is the static way to build the factory, and newInstance can also be called
 * directly with ready-made dependencies. The factory keeps no other state, so whether a dependency
 * is new or shared on each call depends only on the providers passed in.
 */
package com.drasatra.tpandroid.login.service;

import android.content.Context;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.utilities.logwrapper.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginService_Factory implements Factory<LoginService> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Two providers share the Retrofit type, so here they are told apart only by position. The
   * eighth argument is passed on as the auth-enabled instance and the ninth as the anonymous one.
   * Swapping them in create() or the constructor would still compile but would cross the two
   * clients.
   */
  private final Provider<Retrofit> authEnabledRetrofitProvider;

  private final Provider<Retrofit> anonymousRetrofitProvider;

  public LoginService_Factory(Provider<Context> contextProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<TPApiHeaderProvider> headerProvider, Provider<Logging> loggingProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<Retrofit> authEnabledRetrofitProvider,
      Provider<Retrofit> anonymousRetrofitProvider) {
    this.contextProvider = contextProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.headerProvider = headerProvider;
    this.loggingProvider = loggingProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.authEnabledRetrofitProvider = authEnabledRetrofitProvider;
    this.anonymousRetrofitProvider = anonymousRetrofitProvider;
  }

  @Override
  public LoginService get() {
    // Every provider is asked again on each call, so no LoginService is cached here. An exception
    // from any provider propagates before the LoginService constructor runs.
    return newInstance(contextProvider.get(), connectivityCheckerProvider.get(), sharedPrefsProvider.get(), appSharedPrefsProvider.get(), headerProvider.get(), loggingProvider.get(), trackingServiceProvider.get(), authEnabledRetrofitProvider.get(), anonymousRetrofitProvider.get());
  }

  public static LoginService_Factory create(Provider<Context> contextProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<TPApiHeaderProvider> headerProvider, Provider<Logging> loggingProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<Retrofit> authEnabledRetrofitProvider,
      Provider<Retrofit> anonymousRetrofitProvider) {
    return new LoginService_Factory(contextProvider, connectivityCheckerProvider, sharedPrefsProvider, appSharedPrefsProvider, headerProvider, loggingProvider, trackingServiceProvider, authEnabledRetrofitProvider, anonymousRetrofitProvider);
  }

  public static LoginService newInstance(Context context, ConnectivityChecker connectivityChecker,
      SharedPrefs sharedPrefs, AppSharedPrefs appSharedPrefs, TPApiHeaderProvider header,
      Logging logging, TrackingService trackingService, Retrofit authEnabledRetrofit,
      Retrofit anonymousRetrofit) {
    // The argument order must match the LoginService constructor exactly, because the two Retrofit
    // parameters share a type and a mix-up would not be caught by the compiler.
    return new LoginService(context, connectivityChecker, sharedPrefs, appSharedPrefs, header, logging, trackingService, authEnabledRetrofit, anonymousRetrofit);
  }
}

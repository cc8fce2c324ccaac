/*
 * Creates FirebaseRegistrationService objects for Dagger from providers of a TPNetworkService, a
 * TPApiHeaderProvider and SharedPrefs. get resolves the three providers in that order and forwards
 * their values to newInstance, which calls the service constructor with the same argument order.
 * create and the public constructor are two equivalent ways to build the factory.
 */
package com.drasatra.tpandroid.core.networking.firebase;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.TPNetworkService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRegistrationService_Factory implements Factory<FirebaseRegistrationService> {
  private final Provider<TPNetworkService> networkServiceProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public FirebaseRegistrationService_Factory(Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider, Provider<SharedPrefs> prefsProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.headerProvider = headerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FirebaseRegistrationService get() {
    // Nothing is cached here: each call yields a new service, though the three dependencies it
    // receives may be shared if their providers are scoped.
    return newInstance(networkServiceProvider.get(), headerProvider.get(), prefsProvider.get());
  }

  public static FirebaseRegistrationService_Factory create(
      Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider, Provider<SharedPrefs> prefsProvider) {
    return new FirebaseRegistrationService_Factory(networkServiceProvider, headerProvider, prefsProvider);
  }

  public static FirebaseRegistrationService newInstance(TPNetworkService networkService,
      TPApiHeaderProvider headerProvider, SharedPrefs prefs) {
    return new FirebaseRegistrationService(networkService, headerProvider, prefs);
  }
}

/*
 * Factory whose result is a SuspendLazy wrapping FirebaseRegistrationApi rather than the API
 * itself. Each get() fetches the TPNetworkService from its provider and lets
 * FirebaseModule.INSTANCE build the wrapper.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.tpandroid.core.networking.TPNetworkService;
import com.drasatra.tpandroid.core.notifications.FirebaseRegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseModule_ProvideFirebaseRegistrationApiFactory implements Factory<SuspendLazy<FirebaseRegistrationApi>> {
  private final Provider<TPNetworkService> networkServiceProvider;

  private FirebaseModule_ProvideFirebaseRegistrationApiFactory(
      Provider<TPNetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public SuspendLazy<FirebaseRegistrationApi> get() {
    // The network service is fetched on every call, so each result may wrap a different service
    // instance.
    return provideFirebaseRegistrationApi(networkServiceProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseRegistrationApiFactory create(
      Provider<TPNetworkService> networkServiceProvider) {
    return new FirebaseModule_ProvideFirebaseRegistrationApiFactory(networkServiceProvider);
  }

  public static SuspendLazy<FirebaseRegistrationApi> provideFirebaseRegistrationApi(
      TPNetworkService networkService) {
    // Only the SuspendLazy wrapper is null-checked here; a NullPointerException is thrown if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseRegistrationApi(networkService));
  }
}

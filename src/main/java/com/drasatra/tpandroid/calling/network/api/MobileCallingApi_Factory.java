/*
 * Builds MobileCallingApi objects for Dagger. The factory keeps a provider of a Deferred Retrofit,
 * and get passes the provider's current value to newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.calling.network.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class MobileCallingApi_Factory implements Factory<MobileCallingApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private MobileCallingApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileCallingApi get() {
    // The provider is asked again on every get, and the Deferred is passed on without being
    // awaited.
    return newInstance(retrofitProvider.get());
  }

  public static MobileCallingApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider) {
    return new MobileCallingApi_Factory(retrofitProvider);
  }

  public static MobileCallingApi newInstance(Deferred<Retrofit> retrofit) {
    return new MobileCallingApi(retrofit);
  }
}

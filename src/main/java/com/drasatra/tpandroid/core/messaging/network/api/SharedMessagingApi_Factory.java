/*
 * Supplies SharedMessagingApi to Dagger from a Deferred Retrofit: create() stores the provider,
 * and get() resolves it and calls newInstance to construct the API.
 */
package com.drasatra.tpandroid.core.messaging.network.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class SharedMessagingApi_Factory implements Factory<SharedMessagingApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private SharedMessagingApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharedMessagingApi get() {
    // Passes the Deferred without awaiting it, so creating the API does not wait for Retrofit to
    // finish initialising.
    return newInstance(retrofitProvider.get());
  }

  public static SharedMessagingApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider) {
    return new SharedMessagingApi_Factory(retrofitProvider);
  }

  public static SharedMessagingApi newInstance(Deferred<Retrofit> retrofit) {
    return new SharedMessagingApi(retrofit);
  }
}

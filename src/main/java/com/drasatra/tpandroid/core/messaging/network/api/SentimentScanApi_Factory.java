/*
 * Supplies SentimentScanApi to Dagger from a TPApiHeaderProvider and a Deferred Retrofit. create()
 * keeps providers for both; get() resolves them and passes them to newInstance, which constructs
 * the API object.
 */
package com.drasatra.tpandroid.core.messaging.network.api;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class SentimentScanApi_Factory implements Factory<SentimentScanApi> {
  private final Provider<TPApiHeaderProvider> headerProvider;

  /**
   * The Deferred is passed on without being awaited, so building the API never waits for Retrofit
   * to be ready.
   */
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private SentimentScanApi_Factory(Provider<TPApiHeaderProvider> headerProvider,
      Provider<Deferred<Retrofit>> retrofitProvider) {
    this.headerProvider = headerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentimentScanApi get() {
    // The header provider comes first and Retrofit second, matching the constructor.
    return newInstance(headerProvider.get(), retrofitProvider.get());
  }

  public static SentimentScanApi_Factory create(Provider<TPApiHeaderProvider> headerProvider,
      Provider<Deferred<Retrofit>> retrofitProvider) {
    return new SentimentScanApi_Factory(headerProvider, retrofitProvider);
  }

  public static SentimentScanApi newInstance(TPApiHeaderProvider headerProvider,
      Deferred<Retrofit> retrofit) {
    return new SentimentScanApi(headerProvider, retrofit);
  }
}

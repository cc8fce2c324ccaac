/*
 * Assembles RecordsApi from two Deferred<Retrofit> values and a TPApiHeaderProvider. Both Retrofit
 * providers have the same type, so only their position tells them apart: the first becomes
 * retrofit and the second unifiedRetrofit. get resolves all three providers and hands them to
 * newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.core.records.service.api;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class RecordsApi_Factory implements Factory<RecordsApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private final Provider<Deferred<Retrofit>> unifiedRetrofitProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  private RecordsApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider,
      Provider<Deferred<Retrofit>> unifiedRetrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.unifiedRetrofitProvider = unifiedRetrofitProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public RecordsApi get() {
    // The Deferred values are passed along without being awaited, so the Retrofit instances may
    // still be pending when RecordsApi is built.
    return newInstance(retrofitProvider.get(), unifiedRetrofitProvider.get(), headerProvider.get());
  }

  public static RecordsApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider,
      Provider<Deferred<Retrofit>> unifiedRetrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    // Swapping the first two arguments would still compile, since both are
    // Provider<Deferred<Retrofit>>, so their order has to be kept by hand.
    return new RecordsApi_Factory(retrofitProvider, unifiedRetrofitProvider, headerProvider);
  }

  public static RecordsApi newInstance(Deferred<Retrofit> retrofit,
      Deferred<Retrofit> unifiedRetrofit, TPApiHeaderProvider headerProvider) {
    return new RecordsApi(retrofit, unifiedRetrofit, headerProvider);
  }
}

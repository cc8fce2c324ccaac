/*
 * Supplies AnonymousTokenApi from a provider of Deferred<Retrofit> and a provider of
 * TPApiHeaderProvider; get resolves both and newInstance calls the API constructor.
 */
package com.drasatra.tpandroid.core.networking.api;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class AnonymousTokenApi_Factory implements Factory<AnonymousTokenApi> {
  /**
   * The factory never awaits this Deferred, so get returns without waiting for Retrofit to be
   * ready and leaves waiting to AnonymousTokenApi.
   */
  private final Provider<Deferred<Retrofit>> anonymousRetrofitProvider;

  private final Provider<TPApiHeaderProvider> tpApiHeaderProvider;

  private AnonymousTokenApi_Factory(Provider<Deferred<Retrofit>> anonymousRetrofitProvider,
      Provider<TPApiHeaderProvider> tpApiHeaderProvider) {
    this.anonymousRetrofitProvider = anonymousRetrofitProvider;
    this.tpApiHeaderProvider = tpApiHeaderProvider;
  }

  @Override
  public AnonymousTokenApi get() {
    return newInstance(anonymousRetrofitProvider.get(), tpApiHeaderProvider.get());
  }

  public static AnonymousTokenApi_Factory create(
      Provider<Deferred<Retrofit>> anonymousRetrofitProvider,
      Provider<TPApiHeaderProvider> tpApiHeaderProvider) {
    return new AnonymousTokenApi_Factory(anonymousRetrofitProvider, tpApiHeaderProvider);
  }

  /**
   * Builds a new API on every call from values the caller already holds.
   */
  public static AnonymousTokenApi newInstance(Deferred<Retrofit> anonymousRetrofit,
      TPApiHeaderProvider tpApiHeaderProvider) {
    return new AnonymousTokenApi(anonymousRetrofit, tpApiHeaderProvider);
  }
}

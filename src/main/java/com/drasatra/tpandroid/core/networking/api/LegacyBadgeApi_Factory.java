/*
 * Supplies LegacyBadgeApi from providers of Deferred<Retrofit> and TPApiHeaderProvider; get
 * resolves both and newInstance passes them to the API constructor, producing a new instance per
 * call.
 */
package com.drasatra.tpandroid.core.networking.api;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class LegacyBadgeApi_Factory implements Factory<LegacyBadgeApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  /**
   * Resolved on every get call, so whether APIs share one header provider depends on the
   * provider's scope.
   */
  private final Provider<TPApiHeaderProvider> headerProvider;

  private LegacyBadgeApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public LegacyBadgeApi get() {
    return newInstance(retrofitProvider.get(), headerProvider.get());
  }

  public static LegacyBadgeApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    return new LegacyBadgeApi_Factory(retrofitProvider, headerProvider);
  }

  /**
   * The Deferred is handed over without being awaited, so building the API never waits on
   * Retrofit.
   */
  public static LegacyBadgeApi newInstance(Deferred<Retrofit> retrofit,
      TPApiHeaderProvider header) {
    return new LegacyBadgeApi(retrofit, header);
  }
}

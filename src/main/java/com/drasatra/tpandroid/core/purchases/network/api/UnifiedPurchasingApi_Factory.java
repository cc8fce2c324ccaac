/*
 * Supplies UnifiedPurchasingApi instances from a provider of a Deferred Retrofit.
 */
package com.drasatra.tpandroid.core.purchases.network.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class UnifiedPurchasingApi_Factory implements Factory<UnifiedPurchasingApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private UnifiedPurchasingApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnifiedPurchasingApi get() {
    // The Deferred is handed over as is and never awaited here, so get returns without waiting for
    // Retrofit to complete.
    return newInstance(retrofitProvider.get());
  }

  public static UnifiedPurchasingApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider) {
    return new UnifiedPurchasingApi_Factory(retrofitProvider);
  }

  public static UnifiedPurchasingApi newInstance(Deferred<Retrofit> retrofit) {
    return new UnifiedPurchasingApi(retrofit);
  }
}

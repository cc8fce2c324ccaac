/*
 * Builds MobilePaymentsApi objects from a provider of a Deferred Retrofit, so the API object
 * receives the pending Retrofit rather than a finished one. get resolves the provider on each
 * call, and newInstance constructs a new API object every time.
 */
package com.drasatra.tpandroid.core.accountablepayments.network.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsApi_Factory implements Factory<MobilePaymentsApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private MobilePaymentsApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobilePaymentsApi get() {
    // Only the Deferred itself is obtained here; nothing in this factory awaits it.
    return newInstance(retrofitProvider.get());
  }

  public static MobilePaymentsApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider) {
    return new MobilePaymentsApi_Factory(retrofitProvider);
  }

  public static MobilePaymentsApi newInstance(Deferred<Retrofit> retrofit) {
    return new MobilePaymentsApi(retrofit);
  }
}

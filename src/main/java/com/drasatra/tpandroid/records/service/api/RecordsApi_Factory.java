/*
 * Supplies RecordsApi objects to Dagger by combining a Retrofit instance with a
 * TPApiHeaderProvider. get() fetches both from their providers and calls newInstance, which always
 * constructs a new RecordsApi around them; create() only stores the providers for later get()
 * calls.
 */
package com.drasatra.tpandroid.records.service.api;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordsApi_Factory implements Factory<RecordsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  public RecordsApi_Factory(Provider<Retrofit> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public RecordsApi get() {
    // Argument order matches the RecordsApi constructor: Retrofit first, header provider second.
    return newInstance(retrofitProvider.get(), headerProvider.get());
  }

  public static RecordsApi_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    return new RecordsApi_Factory(retrofitProvider, headerProvider);
  }

  public static RecordsApi newInstance(Retrofit retrofit, TPApiHeaderProvider headerProvider) {
    return new RecordsApi(retrofit, headerProvider);
  }
}

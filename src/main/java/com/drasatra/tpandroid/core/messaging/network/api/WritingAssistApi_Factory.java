/*
 * Supplies WritingAssistApi to Dagger, built from a Deferred Retrofit; create() captures the
 * provider, and each get() resolves it and constructs a new API via newInstance.
 */
package com.drasatra.tpandroid.core.messaging.network.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class WritingAssistApi_Factory implements Factory<WritingAssistApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private WritingAssistApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WritingAssistApi get() {
    // Only the Deferred handle is passed; nothing here awaits it or calls methods on Retrofit.
    return newInstance(retrofitProvider.get());
  }

  public static WritingAssistApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider) {
    return new WritingAssistApi_Factory(retrofitProvider);
  }

  public static WritingAssistApi newInstance(Deferred<Retrofit> retrofit) {
    return new WritingAssistApi(retrofit);
  }
}

/*
 * Builds AttachmentApi from a single provider of Deferred<Retrofit>, passing the Deferred through
 * unawaited so get never blocks on Retrofit being ready.
 */
package com.drasatra.tpandroid.core.networking.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class AttachmentApi_Factory implements Factory<AttachmentApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private AttachmentApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static AttachmentApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider) {
    return new AttachmentApi_Factory(retrofitProvider);
  }

  /**
   * Static path for a caller already holding the Deferred; it creates a new AttachmentApi on every
   * call.
   */
  public static AttachmentApi newInstance(Deferred<Retrofit> retrofit) {
    return new AttachmentApi(retrofit);
  }
}

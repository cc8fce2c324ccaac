/*
 * Supplies SettingsApi objects to the Dagger graph: create wraps a provider of a deferred
 * Retrofit, and get asks that provider for a value on each call and hands it to newInstance.
 */
package com.drasatra.tpandroid.settings.network.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class SettingsApi_Factory implements Factory<SettingsApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private SettingsApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static SettingsApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider) {
    return new SettingsApi_Factory(retrofitProvider);
  }

  /**
   * Usable without a provider; the Deferred is passed on as is, so nothing here waits for Retrofit
   * to be ready.
   */
  public static SettingsApi newInstance(Deferred<Retrofit> retrofit) {
    return new SettingsApi(retrofit);
  }
}

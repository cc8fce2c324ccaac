/*
 * Supplies AuthorizedTokenApi from one provider of Deferred<Retrofit>; get resolves it and
 * newInstance passes it, still unawaited, to the API constructor.
 */
package com.drasatra.tpandroid.core.networking.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class AuthorizedTokenApi_Factory implements Factory<AuthorizedTokenApi> {
  /**
   * Holds a provider of a pending Retrofit; resolving the provider yields the Deferred itself, so
   * no network client is awaited inside this factory.
   */
  private final Provider<Deferred<Retrofit>> authEnabledRetrofitProvider;

  private AuthorizedTokenApi_Factory(
      Provider<Deferred<Retrofit>> authEnabledRetrofitProvider) {
    this.authEnabledRetrofitProvider = authEnabledRetrofitProvider;
  }

  @Override
  public AuthorizedTokenApi get() {
    return newInstance(authEnabledRetrofitProvider.get());
  }

  public static AuthorizedTokenApi_Factory create(
      Provider<Deferred<Retrofit>> authEnabledRetrofitProvider) {
    return new AuthorizedTokenApi_Factory(authEnabledRetrofitProvider);
  }

  /**
   * Creates a new API on every call from a Deferred the caller already has.
   */
  public static AuthorizedTokenApi newInstance(Deferred<Retrofit> authEnabledRetrofit) {
    return new AuthorizedTokenApi(authEnabledRetrofit);
  }
}

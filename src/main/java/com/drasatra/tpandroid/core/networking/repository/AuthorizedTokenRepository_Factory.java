/*
 * Builds an AuthorizedTokenRepository from an AuthorizedTokenApi, a SafeApiCaller and a
 * TokenDataOutcomeMapper, reading each from its provider whenever get runs. create stores the
 * three providers once, and newInstance performs the construction and is the one place where the
 * constructor's argument order is set.
 */
package com.drasatra.tpandroid.core.networking.repository;

import com.drasatra.tpandroid.core.networking.api.AuthorizedTokenApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizedTokenRepository_Factory implements Factory<AuthorizedTokenRepository> {
  private final Provider<AuthorizedTokenApi> authorizedTokenApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  /**
   * Supplies the TokenDataOutcomeMapper handed to the repository, and it is asked again on every
   * get call.
   */
  private final Provider<TokenDataOutcomeMapper> mapperProvider;

  private AuthorizedTokenRepository_Factory(Provider<AuthorizedTokenApi> authorizedTokenApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<TokenDataOutcomeMapper> mapperProvider) {
    this.authorizedTokenApiProvider = authorizedTokenApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthorizedTokenRepository get() {
    // Providers are resolved left to right and a new repository is built on each call, since this
    // factory caches nothing.
    return newInstance(authorizedTokenApiProvider.get(), safeApiCallerProvider.get(), mapperProvider.get());
  }

  public static AuthorizedTokenRepository_Factory create(
      Provider<AuthorizedTokenApi> authorizedTokenApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<TokenDataOutcomeMapper> mapperProvider) {
    return new AuthorizedTokenRepository_Factory(authorizedTokenApiProvider, safeApiCallerProvider, mapperProvider);
  }

  public static AuthorizedTokenRepository newInstance(AuthorizedTokenApi authorizedTokenApi,
      SafeApiCaller safeApiCaller, TokenDataOutcomeMapper mapper) {
    return new AuthorizedTokenRepository(authorizedTokenApi, safeApiCaller, mapper);
  }
}

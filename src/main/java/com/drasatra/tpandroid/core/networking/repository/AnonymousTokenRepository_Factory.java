/*
 * Builds an AnonymousTokenRepository from SharedPrefs, an AnonymousTokenApi and a Backoff, reading
 * each from its provider every time get runs. create captures the providers once, and newInstance
 * does the construction, so get only resolves the providers and then constructs the repository.
 */
package com.drasatra.tpandroid.core.networking.repository;

import com.drasatra.tpandroid.core.networking.api.AnonymousTokenApi;
import com.drasatra.tpandroid.core.networking.utils.Backoff;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnonymousTokenRepository_Factory implements Factory<AnonymousTokenRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Its value becomes the second argument, refreshAccessTokenApi, of newInstance.
   */
  private final Provider<AnonymousTokenApi> refreshAccessTokenApiProvider;

  private final Provider<Backoff> backoffProvider;

  private AnonymousTokenRepository_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AnonymousTokenApi> refreshAccessTokenApiProvider,
      Provider<Backoff> backoffProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.refreshAccessTokenApiProvider = refreshAccessTokenApiProvider;
    this.backoffProvider = backoffProvider;
  }

  @Override
  public AnonymousTokenRepository get() {
    // Providers are resolved in the order prefs, API, backoff, which matches the constructor's
    // parameter order, and a new repository is built on each call.
    return newInstance(sharedPrefsProvider.get(), refreshAccessTokenApiProvider.get(), backoffProvider.get());
  }

  public static AnonymousTokenRepository_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AnonymousTokenApi> refreshAccessTokenApiProvider,
      Provider<Backoff> backoffProvider) {
    return new AnonymousTokenRepository_Factory(sharedPrefsProvider, refreshAccessTokenApiProvider, backoffProvider);
  }

  public static AnonymousTokenRepository newInstance(SharedPrefs sharedPrefs,
      AnonymousTokenApi refreshAccessTokenApi, Backoff backoff) {
    // There are no checks and no caching: the repository receives exactly the three objects it is
    // given.
    return new AnonymousTokenRepository(sharedPrefs, refreshAccessTokenApi, backoff);
  }
}

/*
 * Builds an InfoLibraryRepository from a SafeApiCaller and an InfoLibraryApi, each taken from its
 * provider when get runs. create stores the providers, and newInstance calls the constructor
 * directly, so it can also be used without them.
 */
package com.drasatra.tpandroid.infolibrary.repository;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.infolibrary.remote.api.InfoLibraryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoLibraryRepository_Factory implements Factory<InfoLibraryRepository> {
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<InfoLibraryApi> libraryApiProvider;

  private InfoLibraryRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<InfoLibraryApi> libraryApiProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.libraryApiProvider = libraryApiProvider;
  }

  @Override
  public InfoLibraryRepository get() {
    // Arguments resolve left to right, so the caller provider is asked before the api provider. No
    // instance is kept between calls.
    return newInstance(safeApiCallerProvider.get(), libraryApiProvider.get());
  }

  public static InfoLibraryRepository_Factory create(
      Provider<SafeApiCaller> safeApiCallerProvider, Provider<InfoLibraryApi> libraryApiProvider) {
    return new InfoLibraryRepository_Factory(safeApiCallerProvider, libraryApiProvider);
  }

  public static InfoLibraryRepository newInstance(SafeApiCaller safeApiCaller,
      InfoLibraryApi libraryApi) {
    return new InfoLibraryRepository(safeApiCaller, libraryApi);
  }
}

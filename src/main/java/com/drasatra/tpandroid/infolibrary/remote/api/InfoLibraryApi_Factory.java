/*
 * Builds an InfoLibraryApi from two providers, one for a Deferred Retrofit and one for a
 * TPApiHeaderProvider. create stores them, and get resolves both and passes them to newInstance.
 */
package com.drasatra.tpandroid.infolibrary.remote.api;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;

public final class InfoLibraryApi_Factory implements Factory<InfoLibraryApi> {
  private final Provider<Deferred<Retrofit>> retrofitProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  private InfoLibraryApi_Factory(Provider<Deferred<Retrofit>> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public InfoLibraryApi get() {
    // The Deferred itself is passed on without being awaited here. Each call makes a new api.
    return newInstance(retrofitProvider.get(), headerProvider.get());
  }

  public static InfoLibraryApi_Factory create(Provider<Deferred<Retrofit>> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    return new InfoLibraryApi_Factory(retrofitProvider, headerProvider);
  }

  public static InfoLibraryApi newInstance(Deferred<Retrofit> retrofit,
      TPApiHeaderProvider headerProvider) {
    return new InfoLibraryApi(retrofit, headerProvider);
  }
}

/*
 * Dagger factory that builds an InfoLibraryService from a network service and an API header
 * provider. get pulls a value from each Provider on every call and passes both to newInstance, so
 * the factory keeps no service instance of its own. Whether the dependencies are shared depends on
 * the Providers supplied to create.
 */
package com.drasatra.tpandroid.infolibrary.service;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.TPNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoLibraryService_Factory implements Factory<InfoLibraryService> {
  private final Provider<TPNetworkService> networkServiceProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  public InfoLibraryService_Factory(Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public InfoLibraryService get() {
    // The Providers are read in constructor order: network service first, then headers.
    return newInstance(networkServiceProvider.get(), headerProvider.get());
  }

  public static InfoLibraryService_Factory create(
      Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    return new InfoLibraryService_Factory(networkServiceProvider, headerProvider);
  }

  public static InfoLibraryService newInstance(TPNetworkService networkService,
      TPApiHeaderProvider headerProvider) {
    return new InfoLibraryService(networkService, headerProvider);
  }
}

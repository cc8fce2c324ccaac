/*
 * Dagger factory that creates a VaultService from a network service and an API header provider.
 * create stores both providers, get resolves them on each call, and newInstance passes the two
 * values to the constructor in that order.
 */
package com.drasatra.tpandroid.vault.service;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.TPNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VaultService_Factory implements Factory<VaultService> {
  private final Provider<TPNetworkService> networkServiceProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  public VaultService_Factory(Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public VaultService get() {
    // The network service is fetched before the header provider, and a new VaultService is
    // returned on every call.
    return newInstance(networkServiceProvider.get(), headerProvider.get());
  }

  public static VaultService_Factory create(
      Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    return new VaultService_Factory(networkServiceProvider, headerProvider);
  }

  public static VaultService newInstance(TPNetworkService networkService,
      TPApiHeaderProvider header) {
    // Usable with ready values, skipping the providers entirely.
    return new VaultService(networkService, header);
  }
}

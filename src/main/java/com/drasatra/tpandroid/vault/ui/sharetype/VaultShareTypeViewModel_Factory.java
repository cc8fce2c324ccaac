/*
 * Builds VaultShareTypeViewModel instances for Dagger from a VaultService and a ResourcesProvider.
 * create stores both providers. get pulls one value from each and passes them in that order to
 * newInstance, which calls the constructor directly and also serves callers that already hold both
 * objects.
 */
package com.drasatra.tpandroid.vault.ui.sharetype;

import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.vault.service.VaultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaultShareTypeViewModel_Factory implements Factory<VaultShareTypeViewModel> {
  private final Provider<VaultService> vaultServiceProvider;

  /**
   * This field is a Provider that wraps a ResourcesProvider, not the ResourcesProvider itself,
   * despite its name; get unwraps it on each call.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public VaultShareTypeViewModel_Factory(Provider<VaultService> vaultServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VaultShareTypeViewModel get() {
    return newInstance(vaultServiceProvider.get(), resourcesProvider.get());
  }

  public static VaultShareTypeViewModel_Factory create(
      Provider<VaultService> vaultServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new VaultShareTypeViewModel_Factory(vaultServiceProvider, resourcesProvider);
  }

  public static VaultShareTypeViewModel newInstance(VaultService vaultService,
      ResourcesProvider resourcesProvider) {
    return new VaultShareTypeViewModel(vaultService, resourcesProvider);
  }
}

/*
 * Builds EditVaultItemViewModel instances for Dagger from two providers, one for VaultService and
 * one for ResourcesProvider. Each get call pulls one value from each provider and passes both to
 * newInstance, which calls the view model constructor.
 */
package com.drasatra.tpandroid.vault.ui.edititem;

import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.vault.service.VaultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditVaultItemViewModel_Factory implements Factory<EditVaultItemViewModel> {
  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public EditVaultItemViewModel_Factory(Provider<VaultService> vaultServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EditVaultItemViewModel get() {
    // The service is fetched before the resources provider, and the arguments must stay in the
    // constructor's order, service first, resources second. Both providers are queried on every
    // call.
    return newInstance(vaultServiceProvider.get(), resourcesProvider.get());
  }

  public static EditVaultItemViewModel_Factory create(Provider<VaultService> vaultServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new EditVaultItemViewModel_Factory(vaultServiceProvider, resourcesProvider);
  }

  public static EditVaultItemViewModel newInstance(VaultService vaultService,
      ResourcesProvider resourcesProvider) {
    return new EditVaultItemViewModel(vaultService, resourcesProvider);
  }
}

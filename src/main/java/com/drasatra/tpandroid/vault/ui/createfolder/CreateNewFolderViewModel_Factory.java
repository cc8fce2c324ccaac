/*
 * Builds CreateNewFolderViewModel instances for Dagger: the factory keeps a VaultService provider,
 * and each get call asks that provider for a service and hands it to newInstance, which calls the
 * view model constructor.
 */
package com.drasatra.tpandroid.vault.ui.createfolder;

import com.drasatra.tpandroid.vault.service.VaultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewFolderViewModel_Factory implements Factory<CreateNewFolderViewModel> {
  private final Provider<VaultService> vaultServiceProvider;

  public CreateNewFolderViewModel_Factory(Provider<VaultService> vaultServiceProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
  }

  @Override
  public CreateNewFolderViewModel get() {
    // The provider is asked again on every call, so each new view model receives whatever
    // VaultService instance its binding's scope yields at that moment.
    return newInstance(vaultServiceProvider.get());
  }

  public static CreateNewFolderViewModel_Factory create(
      Provider<VaultService> vaultServiceProvider) {
    return new CreateNewFolderViewModel_Factory(vaultServiceProvider);
  }

  public static CreateNewFolderViewModel newInstance(VaultService vaultService) {
    return new CreateNewFolderViewModel(vaultService);
  }
}

/*
 * Builds MoveItemViewModel instances for Dagger from a single VaultService. create stores the
 * provider, and get pulls a service from it and hands it to newInstance. newInstance calls the
 * constructor directly, so it also works without a provider; no instance is cached between calls.
 */
package com.drasatra.tpandroid.vault.ui.moveitem;

import com.drasatra.tpandroid.vault.service.VaultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveItemViewModel_Factory implements Factory<MoveItemViewModel> {
  private final Provider<VaultService> vaultServiceProvider;

  public MoveItemViewModel_Factory(Provider<VaultService> vaultServiceProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
  }

  @Override
  public MoveItemViewModel get() {
    return newInstance(vaultServiceProvider.get());
  }

  public static MoveItemViewModel_Factory create(
      Provider<VaultService> vaultServiceProvider) {
    return new MoveItemViewModel_Factory(vaultServiceProvider);
  }

  public static MoveItemViewModel newInstance(VaultService vaultService) {
    return new MoveItemViewModel(vaultService);
  }
}

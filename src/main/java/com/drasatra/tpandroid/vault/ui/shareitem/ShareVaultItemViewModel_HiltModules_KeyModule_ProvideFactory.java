/*
 * Turns KeyModule's constant true into a Dagger Factory of Boolean, so the flag can be injected
 * through a provider like any other binding.
 */
package com.drasatra.tpandroid.vault.ui.shareitem;

import dagger.internal.Factory;

public final class ShareVaultItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareVaultItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single stateless instance, built lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareVaultItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShareVaultItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareVaultItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

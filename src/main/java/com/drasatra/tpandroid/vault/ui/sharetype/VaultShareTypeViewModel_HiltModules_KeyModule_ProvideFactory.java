/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, so the flag can sit in a
 * provider map beside the view model entry.
 */
package com.drasatra.tpandroid.vault.ui.sharetype;

import dagger.internal.Factory;

public final class VaultShareTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VaultShareTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VaultShareTypeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VaultShareTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaultShareTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

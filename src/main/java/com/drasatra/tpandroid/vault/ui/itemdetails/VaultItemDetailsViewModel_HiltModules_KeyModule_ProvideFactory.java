/*
 * Supplies KeyModule's constant true as a Factory<Boolean>. The create method returns one shared
 * instance, which the nested holder class builds on first access, and get boxes the value returned
 * by the static provide.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails;

import dagger.internal.Factory;

public final class VaultItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VaultItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VaultItemDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VaultItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaultItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

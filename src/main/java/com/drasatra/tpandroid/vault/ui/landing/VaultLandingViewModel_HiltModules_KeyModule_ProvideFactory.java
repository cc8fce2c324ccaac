/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, so the flag can sit in a
 * provider map next to the view model entry.
 */
package com.drasatra.tpandroid.vault.ui.landing;

import dagger.internal.Factory;

public final class VaultLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VaultLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VaultLandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VaultLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaultLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's constant true as a Factory<Boolean>. The create method returns one shared
 * instance, built by the holder class on first access, and get boxes the value from the static
 * provide.
 */
package com.drasatra.tpandroid.vault.ui.download;

import dagger.internal.Factory;

public final class VaultDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VaultDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VaultDownloadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VaultDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaultDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the KeyModule value true as a Factory: get and the static provide both delegate to
 * KeyModule.provide.
 */
package com.drasatra.tpandroid.vault.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VaultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VaultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; sharing works
    // because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VaultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VaultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

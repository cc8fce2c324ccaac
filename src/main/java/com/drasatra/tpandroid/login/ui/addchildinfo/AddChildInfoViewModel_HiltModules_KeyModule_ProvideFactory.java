/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean. Only one instance is used,
 * built lazily inside a nested holder class.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddChildInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddChildInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddChildInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddChildInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddChildInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

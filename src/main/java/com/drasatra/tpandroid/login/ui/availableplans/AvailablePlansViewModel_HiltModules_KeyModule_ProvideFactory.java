/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean. Only one instance is used,
 * built lazily inside a nested holder class.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AvailablePlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AvailablePlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AvailablePlansViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AvailablePlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailablePlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

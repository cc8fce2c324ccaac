/*
 * Supplies the true value from KeyModule.provide as a Factory of Boolean. create returns one
 * shared instance held in a nested holder class, which the JVM initializes on first access, so no
 * locking is needed and the factory carries no state of its own.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlanDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

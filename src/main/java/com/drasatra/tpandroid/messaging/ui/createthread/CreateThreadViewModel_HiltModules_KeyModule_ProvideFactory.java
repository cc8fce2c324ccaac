/*
 * Supplies KeyModule's constant true to Dagger as a Factory of Boolean, sharing one factory object
 * across all callers.
 */
package com.drasatra.tpandroid.messaging.ui.createthread;

import dagger.internal.Factory;

public final class CreateThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateThreadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * the same instance.
   */
  private static final class InstanceHolder {
    private static final CreateThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateThreadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

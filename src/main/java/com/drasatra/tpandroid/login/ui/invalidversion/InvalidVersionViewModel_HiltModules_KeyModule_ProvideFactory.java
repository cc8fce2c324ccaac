/*
 * Supplies KeyModule's boolean entry for InvalidVersionViewModel through the Factory interface.
 * create returns one shared instance, and both get and the static provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.drasatra.tpandroid.login.ui.invalidversion;

import dagger.internal.Factory;

public final class InvalidVersionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvalidVersionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvalidVersionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the shared instance until create first reads it, following
   * JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final InvalidVersionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvalidVersionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

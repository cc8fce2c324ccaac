/*
 * Exposes StartCallViewModel's KeyModule.provide as a Dagger Factory of Boolean. A holder class
 * creates one stateless instance on first use, so every create() returns it.
 */
package com.drasatra.tpandroid.calling.ui.startcall;

import dagger.internal.Factory;

public final class StartCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static StartCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartCallViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StartCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

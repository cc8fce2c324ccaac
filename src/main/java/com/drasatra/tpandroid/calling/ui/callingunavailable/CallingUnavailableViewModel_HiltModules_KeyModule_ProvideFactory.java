/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The single shared factory returned by
 * create boxes the true value that provide returns on every get.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable;

import dagger.internal.Factory;

public final class CallingUnavailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallingUnavailableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallingUnavailableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the shared factory instance the first time create is called.
   */
  private static final class InstanceHolder {
    static final CallingUnavailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallingUnavailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

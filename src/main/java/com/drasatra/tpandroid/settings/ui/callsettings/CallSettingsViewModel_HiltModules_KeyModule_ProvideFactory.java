/*
 * Provides the constant true key entry for CallSettingsViewModel as a Dagger Factory. get forwards
 * to provide, which calls KeyModule.provide, and create returns a single cached instance.
 */
package com.drasatra.tpandroid.settings.ui.callsettings;

import dagger.internal.Factory;

public final class CallSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create call, when the JVM initializes this holder, and is
   * reused afterwards.
   */
  private static final class InstanceHolder {
    private static final CallSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

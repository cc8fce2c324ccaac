/*
 * Dagger Factory that supplies KeyModule's constant true for CallingSetupCompleteViewModel. get
 * and provide both delegate to KeyModule.provide, and create hands back one shared instance.
 */
package com.drasatra.tpandroid.settings.ui.callingsetupcomplete;

import dagger.internal.Factory;

public final class CallingSetupCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallingSetupCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallingSetupCompleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, the first time create touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CallingSetupCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallingSetupCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

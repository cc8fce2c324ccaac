/*
 * Wraps KeyModule.provide() in a Factory<Boolean> so the constant true can be requested from the
 * dependency graph. create() returns one shared instance held in a nested holder class, which the
 * JVM initialises on first use.
 */
package com.drasatra.tpandroid.calling.ui.calllist;

import dagger.internal.Factory;

public final class PhoneCallListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneCallListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneCallListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhoneCallListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneCallListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

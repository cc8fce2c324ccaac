/*
 * Wraps KeyModule.provide() in a Factory<Boolean> so the constant true can be requested from the
 * dependency graph. create() returns one shared instance held in a nested holder class, which the
 * JVM initialises on first use.
 */
package com.drasatra.tpandroid.calling.ui.calldetails;

import dagger.internal.Factory;

public final class CallDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CallDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

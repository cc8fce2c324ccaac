/*
 * Supplies KeyModule's true flag for MatchViewModel as a Dagger factory. It holds no state, so
 * create() returns one shared instance kept in a nested holder class, which the JVM initializes
 * lazily on first access.
 */
package com.drasatra.tpandroid.login.ui.match;

import dagger.internal.Factory;

public final class MatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

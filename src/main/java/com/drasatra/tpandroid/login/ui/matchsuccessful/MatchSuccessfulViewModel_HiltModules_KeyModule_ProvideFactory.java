/*
 * Exposes KeyModule's constant true for MatchSuccessfulViewModel as a Dagger Factory. It has no
 * fields, so create() returns one shared instance from a nested holder class that the JVM
 * initializes on first access, without explicit locking.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful;

import dagger.internal.Factory;

public final class MatchSuccessfulViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchSuccessfulViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchSuccessfulViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MatchSuccessfulViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchSuccessfulViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

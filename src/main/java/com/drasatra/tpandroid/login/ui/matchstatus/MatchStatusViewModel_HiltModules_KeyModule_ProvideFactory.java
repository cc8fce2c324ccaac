/*
 * Serves as the Dagger factory for KeyModule's true flag on MatchStatusViewModel. It holds no
 * state, so create() hands back a single instance built once by the nested holder class on first
 * use, and get() boxes the result.
 */
package com.drasatra.tpandroid.login.ui.matchstatus;

import dagger.internal.Factory;

public final class MatchStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MatchStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the KeyModule value for PollingUpgradeViewModel as a Factory. get() boxes the result of
 * the static provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package com.drasatra.tpandroid.settings.ui.upgrade;

import dagger.internal.Factory;

public final class PollingUpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PollingUpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PollingUpgradeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create() first runs, and
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final PollingUpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollingUpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

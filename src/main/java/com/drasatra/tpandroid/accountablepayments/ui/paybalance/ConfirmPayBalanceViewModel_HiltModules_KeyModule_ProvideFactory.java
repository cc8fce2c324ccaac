/*
 * Exposes KeyModule's boolean entry for ConfirmPayBalanceViewModel through Dagger's Factory
 * interface. Both get and the static provide delegate to KeyModule.provide, so each returns true.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

import dagger.internal.Factory;

public final class ConfirmPayBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmPayBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmPayBalanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds the single shared instance lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ConfirmPayBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmPayBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

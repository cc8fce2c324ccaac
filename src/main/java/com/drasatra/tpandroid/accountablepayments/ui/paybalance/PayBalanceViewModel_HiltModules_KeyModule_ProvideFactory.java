/*
 * Exposes KeyModule's boolean entry for PayBalanceViewModel through Dagger's Factory interface.
 * Both get and the static provide delegate to KeyModule.provide, so each returns true.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

import dagger.internal.Factory;

public final class PayBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayBalanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds the single shared instance lazily, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final PayBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

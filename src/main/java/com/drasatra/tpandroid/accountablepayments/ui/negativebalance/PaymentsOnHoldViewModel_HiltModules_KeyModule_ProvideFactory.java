/*
 * Exposes KeyModule's boolean entry through Dagger's Factory interface. Both get and the static
 * provide delegate to KeyModule.provide, so each returns true.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

import dagger.internal.Factory;

public final class PaymentsOnHoldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentsOnHoldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentsOnHoldViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds the single shared instance lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final PaymentsOnHoldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsOnHoldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

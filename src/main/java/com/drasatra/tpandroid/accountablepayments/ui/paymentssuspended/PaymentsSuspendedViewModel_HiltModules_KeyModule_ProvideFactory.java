/*
 * Provides KeyModule's marker value as a Factory<Boolean>. get and provide each defer to
 * KeyModule.provide, and because the factory has no state, create always returns the same instance
 * from a holder class that the JVM initializes once, on first access.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended;

import dagger.internal.Factory;

public final class PaymentsSuspendedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentsSuspendedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentsSuspendedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentsSuspendedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsSuspendedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

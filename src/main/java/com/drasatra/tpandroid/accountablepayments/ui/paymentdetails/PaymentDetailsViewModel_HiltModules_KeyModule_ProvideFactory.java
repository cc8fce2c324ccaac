/*
 * Exposes KeyModule's marker value as a Factory<Boolean>. get and provide both delegate to
 * KeyModule.provide, and since the factory holds no state, create hands out one shared instance
 * from a holder class that the JVM initializes once, on first access.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

import dagger.internal.Factory;

public final class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

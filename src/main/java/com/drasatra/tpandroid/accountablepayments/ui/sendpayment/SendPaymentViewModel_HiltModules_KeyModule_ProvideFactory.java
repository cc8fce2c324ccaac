/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean> through one shared instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment;

import dagger.internal.Factory;

public final class SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result; provide() returns true on every call.
    return provide();
  }

  public static SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, made on first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendPaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

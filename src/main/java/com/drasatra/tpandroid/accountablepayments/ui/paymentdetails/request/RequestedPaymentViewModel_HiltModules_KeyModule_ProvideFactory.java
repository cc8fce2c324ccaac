/*
 * Exposes KeyModule.provide, which always returns true, as a Factory<Boolean>. The factory holds
 * no state, so create always hands back one shared instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.request;

import dagger.internal.Factory;

public final class RequestedPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestedPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestedPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only when create first reads INSTANCE, and JVM class initialization
   * makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    static final RequestedPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestedPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

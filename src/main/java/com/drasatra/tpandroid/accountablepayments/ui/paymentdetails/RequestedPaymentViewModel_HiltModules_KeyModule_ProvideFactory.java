/*
 * Presents KeyModule's marker value as a Factory<Boolean>. Both get and provide forward to
 * KeyModule.provide, and because the factory is stateless, create returns a single shared instance
 * kept in a holder class the JVM initializes once, when first touched.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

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

  private static final class InstanceHolder {
    private static final RequestedPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestedPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

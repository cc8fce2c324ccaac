/*
 * Exposes KeyModule.provide, which always returns true, as a Factory<Boolean>. The factory is
 * stateless, so create always returns one shared instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable;

import dagger.internal.Factory;

public final class PaymentsUnavailableDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentsUnavailableDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentsUnavailableDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create first reads INSTANCE; JVM class initialization makes this happen
   * exactly once, even across threads.
   */
  private static final class InstanceHolder {
    static final PaymentsUnavailableDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsUnavailableDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. get boxes the result of the
 * static provide, which delegates to PhoneVerificationViewModel_HiltModules.KeyModule.provide. The
 * factory holds no state, so create always hands back the one instance in InstanceHolder.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

import dagger.internal.Factory;

public final class PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

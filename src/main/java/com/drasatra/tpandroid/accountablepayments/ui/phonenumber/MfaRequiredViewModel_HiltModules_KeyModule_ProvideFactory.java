/*
 * Supplies the KeyModule map value to Dagger. Both get and the static provide defer to
 * KeyModule.provide, so the result is always true.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

import dagger.internal.Factory;

public final class MfaRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MfaRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MfaRequiredViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that creates the single shared factory the first time create is called.
   */
  private static final class InstanceHolder {
    static final MfaRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MfaRequiredViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

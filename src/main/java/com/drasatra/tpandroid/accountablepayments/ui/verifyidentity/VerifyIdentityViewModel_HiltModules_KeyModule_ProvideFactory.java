/*
 * Supplies the Boolean entry of KeyModule as a Dagger Factory. get calls KeyModule.provide, which
 * always returns true. create hands out one shared instance, which the nested holder class
 * initializes on first use.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity;

import dagger.internal.Factory;

public final class VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyIdentityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

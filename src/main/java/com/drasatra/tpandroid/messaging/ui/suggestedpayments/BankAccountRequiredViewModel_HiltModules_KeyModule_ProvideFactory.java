/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. create always returns one shared
 * instance from a nested holder class, which the JVM initializes on first access. get boxes the
 * delegated provide result.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments;

import dagger.internal.Factory;

public final class BankAccountRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankAccountRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankAccountRequiredViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BankAccountRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankAccountRequiredViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

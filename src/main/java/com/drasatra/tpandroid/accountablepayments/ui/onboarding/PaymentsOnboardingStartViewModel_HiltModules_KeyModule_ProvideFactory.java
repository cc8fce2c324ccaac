/*
 * Exposes KeyModule's boolean entry for PaymentsOnboardingStartViewModel through Dagger's Factory
 * interface. Both get and the static provide delegate to KeyModule.provide, so each returns true.
 */
package com.drasatra.tpandroid.accountablepayments.ui.onboarding;

import dagger.internal.Factory;

public final class PaymentsOnboardingStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentsOnboardingStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentsOnboardingStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds the one shared instance lazily, the first time create is
   * called.
   */
  private static final class InstanceHolder {
    private static final PaymentsOnboardingStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsOnboardingStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

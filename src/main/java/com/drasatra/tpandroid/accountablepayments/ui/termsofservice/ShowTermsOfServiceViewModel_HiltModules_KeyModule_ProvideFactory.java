/*
 * Hands KeyModule's constant true to Dagger as a Factory<Boolean>, using one lazily created shared
 * instance.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice;

import dagger.internal.Factory;

public final class ShowTermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static ShowTermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is built once, when InstanceHolder is first initialized, and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowTermsOfServiceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShowTermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowTermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's true flag to Dagger as a Factory, sharing a single instance.
 */
package com.drasatra.tpandroid.login.ui.mfa;

import dagger.internal.Factory;

public final class MfaRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MfaRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, so the shared factory is built lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MfaRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MfaRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MfaRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

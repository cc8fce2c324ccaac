/*
 * Exposes ResetWithEmailViewModel's KeyModule flag to Dagger as a stateless Factory, shared
 * through one lazily built instance.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

import dagger.internal.Factory;

public final class ResetWithEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static ResetWithEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetWithEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ResetWithEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetWithEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

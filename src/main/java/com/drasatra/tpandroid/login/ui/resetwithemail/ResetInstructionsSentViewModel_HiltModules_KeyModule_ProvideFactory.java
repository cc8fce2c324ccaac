/*
 * Hands Dagger the true key-set flag from ResetInstructionsSentViewModel's KeyModule, both as a
 * boxed Factory value and through a static call.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

import dagger.internal.Factory;

public final class ResetInstructionsSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetInstructionsSentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller receives the one instance that InstanceHolder
    // builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetInstructionsSentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ResetInstructionsSentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetInstructionsSentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

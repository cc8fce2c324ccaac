/*
 * Wraps KeyModule's constant true flag for ConfirmSmsViewModel in a stateless Dagger factory that
 * is shared through one instance.
 */
package com.drasatra.tpandroid.settings.ui.account;

import dagger.internal.Factory;

public final class ConfirmSmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmSmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmSmsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, thread-safely, the first time create is called.
   */
  private static final class InstanceHolder {
    private static final ConfirmSmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmSmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

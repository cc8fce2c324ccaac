/*
 * Exposes KeyModule.provide as a Factory of Boolean, sharing one lazily created instance.
 */
package com.drasatra.tpandroid.settings.ui.account;

import dagger.internal.Factory;

public final class MessagingSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean for the Factory contract.
    return provide();
  }

  public static MessagingSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the flag's value stays defined in KeyModule alone.
   */
  public static boolean provide() {
    return MessagingSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MessagingSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagingSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

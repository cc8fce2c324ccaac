/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, shared through one lazily created
 * instance, so get boxes the true that provide returns.
 */
package com.drasatra.tpandroid.login.ui.accountsettings;

import dagger.internal.Factory;

public final class RestrictedAccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestrictedAccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that delegates to the module, so callers can skip the factory object.
   */
  public static boolean provide() {
    return RestrictedAccountSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RestrictedAccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestrictedAccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Presents the KeyModule flag for AppSettingsViewModel as a Dagger Factory; get and provide both
 * delegate to AppSettingsViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.drasatra.tpandroid.settings.ui.appsettings;

import dagger.internal.Factory;

public final class AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared instance that create returns, built when this holder class is first
   * initialised.
   */
  private static final class InstanceHolder {
    private static final AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

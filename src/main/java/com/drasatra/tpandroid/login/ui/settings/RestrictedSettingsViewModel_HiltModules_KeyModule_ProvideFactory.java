/*
 * Supplies the constant true that KeyModule contributes for RestrictedSettingsViewModel, through a
 * single shared factory instance.
 */
package com.drasatra.tpandroid.login.ui.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class RestrictedSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance; the holder class is initialized on first access, which the JVM
  // does once and thread-safely.
  public static RestrictedSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestrictedSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RestrictedSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestrictedSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Holds a typed, unused reference to RestrictedSettingsViewModel and its fully qualified name, the
 * string its Provide map key uses.
 */
package com.drasatra.tpandroid.login.ui.settings;

public final class RestrictedSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static RestrictedSettingsViewModel keepFieldType;

  @SuppressWarnings("OptionalUsedAsFieldOrParameterType")
  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.settings.RestrictedSettingsViewModel";
}

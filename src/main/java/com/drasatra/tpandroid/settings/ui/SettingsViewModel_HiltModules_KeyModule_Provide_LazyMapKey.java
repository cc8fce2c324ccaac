/*
 * Names SettingsViewModel as a string key for the provide map entry; keepFieldType references the
 * type.
 */
package com.drasatra.tpandroid.settings.ui;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.SettingsViewModel";
}

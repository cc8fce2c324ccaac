/*
 * Stores CallSettingsViewModel's qualified class name, the string key for Dagger's @LazyClassKey
 * binding map.
 */
package com.drasatra.tpandroid.settings.ui.callsettings;

public final class CallSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel";
  static CallSettingsViewModel keepFieldType;
}

/*
 * Names CallSettingsViewModel by its qualified class name for use as KeyModule's lazy map key.
 */
package com.drasatra.tpandroid.settings.ui.callsettings;

public final class CallSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel";
  static CallSettingsViewModel keepFieldType;
}

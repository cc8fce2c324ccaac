/*
 * Keeps RestrictedAccountSettingsViewModel's fully qualified name as the key-module lazy key
 * string, which must follow any rename of the class.
 */
package com.drasatra.tpandroid.login.ui.accountsettings;

public final class RestrictedAccountSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RestrictedAccountSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.accountsettings.RestrictedAccountSettingsViewModel";
}

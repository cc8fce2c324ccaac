/*
 * Keeps RestrictedAccountSettingsViewModel's fully qualified name as the binds lazy key string,
 * which must follow any rename of the class.
 */
package com.drasatra.tpandroid.login.ui.accountsettings;

public final class RestrictedAccountSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RestrictedAccountSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.accountsettings.RestrictedAccountSettingsViewModel";
}

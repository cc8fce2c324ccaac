/*
 * Holds the fully qualified name of AppearanceViewModel as the string key for Dagger's
 * @LazyClassKey map entries.
 */
package com.drasatra.tpandroid.settings.ui.account.appearance;

public final class AppearanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceViewModel";
  static AppearanceViewModel keepFieldType;
}

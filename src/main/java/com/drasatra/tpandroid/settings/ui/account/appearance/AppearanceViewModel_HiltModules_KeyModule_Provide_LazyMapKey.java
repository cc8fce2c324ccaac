/*
 * Gives AppearanceViewModel's qualified class name as the lazy class key for KeyModule's map
 * entry.
 */
package com.drasatra.tpandroid.settings.ui.account.appearance;

public final class AppearanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceViewModel";
  static AppearanceViewModel keepFieldType;
}

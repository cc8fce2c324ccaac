/*
 * Holds MainNavigationViewModel's qualified class name as a string, beside a field typed to that
 * class.
 */
package com.drasatra.tpandroid;

public final class MainNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainNavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.MainNavigationViewModel";
}

/*
 * Pairs MainNavigationViewModel's fully qualified class name string with a static field of that
 * type.
 */
package com.drasatra.tpandroid;

public final class MainNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainNavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.MainNavigationViewModel";
}

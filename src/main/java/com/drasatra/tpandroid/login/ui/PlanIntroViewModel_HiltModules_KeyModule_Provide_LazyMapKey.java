/*
 * Holds PlanIntroViewModel's fully qualified name as the key-module lazy class key, with a typed
 * field.
 */
package com.drasatra.tpandroid.login.ui;

public final class PlanIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlanIntroViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.PlanIntroViewModel";
}

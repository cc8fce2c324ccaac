/*
 * Pairs PlanIntroViewModel's fully qualified name, as a lazy class key string, with a typed static
 * field.
 */
package com.drasatra.tpandroid.login.ui;

public final class PlanIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlanIntroViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.PlanIntroViewModel";
}

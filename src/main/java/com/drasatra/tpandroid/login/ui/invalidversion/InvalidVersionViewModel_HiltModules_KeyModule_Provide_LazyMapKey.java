/*
 * Stores InvalidVersionViewModel's qualified class name as the provide map key, plus an unassigned
 * static field of that type.
 */
package com.drasatra.tpandroid.login.ui.invalidversion;

@SuppressWarnings("unused")
public final class InvalidVersionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel";

  static InvalidVersionViewModel keepFieldType;
}

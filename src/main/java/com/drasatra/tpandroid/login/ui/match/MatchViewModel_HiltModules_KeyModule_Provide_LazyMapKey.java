/*
 * Holds MatchViewModel's qualified class name as the provide map key and an unassigned field of
 * that type.
 */
package com.drasatra.tpandroid.login.ui.match;

@SuppressWarnings("unused")
public final class MatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.login.ui.match.MatchViewModel";

  static MatchViewModel keepFieldType;
}

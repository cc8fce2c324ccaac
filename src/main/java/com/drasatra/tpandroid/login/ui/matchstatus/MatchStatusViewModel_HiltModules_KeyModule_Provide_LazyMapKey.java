/*
 * Holds MatchStatusViewModel's qualified class name as the provide map key, plus an unassigned
 * field of that type.
 */
package com.drasatra.tpandroid.login.ui.matchstatus;

@SuppressWarnings("unused")
public final class MatchStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel";

  static MatchStatusViewModel keepFieldType;
}

/*
 * Holds MatchStatusViewModel's qualified class name as the binds map key, plus an unassigned field
 * of that type.
 */
package com.drasatra.tpandroid.login.ui.matchstatus;

@SuppressWarnings("unused")
public final class MatchStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel";

  static MatchStatusViewModel keepFieldType;
}

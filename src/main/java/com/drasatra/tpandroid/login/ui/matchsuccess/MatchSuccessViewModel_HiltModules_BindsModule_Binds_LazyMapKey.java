/*
 * Stores MatchSuccessViewModel's qualified class name as the binds map key, plus an unassigned
 * static field of that type.
 */
package com.drasatra.tpandroid.login.ui.matchsuccess;

@SuppressWarnings("unused")
public final class MatchSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.login.ui.matchsuccess.MatchSuccessViewModel";

  static MatchSuccessViewModel keepFieldType;
}

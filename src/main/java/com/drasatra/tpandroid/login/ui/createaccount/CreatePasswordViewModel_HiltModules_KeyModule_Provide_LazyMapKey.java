/*
 * Stores CreatePasswordViewModel's qualified class name as the provide map key, plus an unassigned
 * static field of that type.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

@SuppressWarnings("unused")
public final class CreatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordViewModel";

  static CreatePasswordViewModel keepFieldType;
}

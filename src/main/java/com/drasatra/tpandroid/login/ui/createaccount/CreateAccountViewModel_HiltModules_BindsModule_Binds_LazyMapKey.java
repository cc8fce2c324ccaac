/*
 * Stores CreateAccountViewModel's qualified class name as the binds map key, plus an unassigned
 * static field of that type.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

@SuppressWarnings("unused")
public final class CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel";

  static CreateAccountViewModel keepFieldType;
}

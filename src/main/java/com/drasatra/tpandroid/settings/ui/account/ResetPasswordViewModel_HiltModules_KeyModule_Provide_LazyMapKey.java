/*
 * Names ResetPasswordViewModel by its qualified class name as the provide map key; keepFieldType
 * references the type.
 */
package com.drasatra.tpandroid.settings.ui.account;

public final class ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel";
}

/*
 * Holds ChangePasswordViewModel's fully qualified name as the binds lazy key string; renaming or
 * moving the class requires matching this.
 */
package com.drasatra.tpandroid.login.ui.changepassword;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel";
}
